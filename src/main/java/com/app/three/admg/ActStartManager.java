package com.app.three.admg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.three.base.AppContext;
import com.app.three.gui.SplashActivity;
import com.facebook.ads.AudienceNetworkActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Shared instance is reached through Companion.getInstance(). It reacts to start and stop events
 * and handles AudienceNetworkActivity instances.
 */
public final class ActStartManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<ActStartManager> actManager = LazyKt.lazy(ActStartManagerFactory.INSTANCE);
    public Activity activity;
    public boolean isInitialStart;

    public ActStartManager() {
        // While isInitialStart stays true, onStart opens nothing.
        isInitialStart = true;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static ActStartManager getInstance() {
        return Companion.getInstance();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!isInitialStart) {
            // Runs only after isInitialStart has been cleared, so later starts open
            // SplashActivity.
            Intent intent = new Intent(AppContext.getInstance(), SplashActivity.class);
            // NEW_TASK is needed because the start goes through the application context, not an
            // activity.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            );
            AppContext.getInstance().startActivity(intent);
            Log.d("ActStartManager", "onStart");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        Log.d("ActStartManager", "ON_STOP");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AudienceNetworkActivity) {
            // Keeps the most recently started AudienceNetworkActivity. Other activities leave the
            // field unchanged.
            this.activity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AudienceNetworkActivity) {
            // An AudienceNetworkActivity is finished as soon as it stops, so returning to the task
            // does not show it again.
            activity.finish();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static final class Companion {
        // property metadata of the lazily created instance
        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            // The descriptor names the getter getActManager() with an ActStartManager return type.
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "actManager", "getActManager()Lcom/app/three/admg/ActStartManager;");
            Reflection.property1(property);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Reads actManager, whose value comes from ActStartManagerFactory.invoke().
         */
        public final ActStartManager getInstance() {
            return actManager.getValue();
        }

    }

}
