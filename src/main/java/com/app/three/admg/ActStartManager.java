package com.app.three.admg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.three.base.AppContext;
import com.app.three.gui.SplashActivity;
import com.facebook.ads.AudienceNetworkActivity;

import app.lifecycle.scope.g_2;
import app.lifecycle.scope.l;
import app.lifecycle.scope.u;
import app.lifecycle.scope.v;
import d.v.a;

import f.c_2;
import f.s.c.j_2;
import f.s.c.n;
import f.s.c.s;
import f.v.f_2;

import java.util.Objects;

/**
 * Shared instance is reached through Companion.getInstance(). It reacts to start and stop events
 * and handles AudienceNetworkActivity instances.
 */
public final class ActStartManager implements l, Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);
    public static final c_2<ActStartManager> actManager = a.h0(ActStartManagerFactory.INSTANCE);
    public Activity activity;
    public boolean isInitialStart;

    public ActStartManager() {
        // While isInitialStart stays true, onStart opens nothing.
        isInitialStart = true;
        v.e.k.a(this);
    }

    @u(g_2.a.ON_START)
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

    @u(g_2.a.ON_STOP)
    public final void onStop() {
        Log.d("ActStartManager", "ON_STOP");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        j_2.e(activity, "activity");
        if (activity instanceof AudienceNetworkActivity) {
            // Keeps the most recently started AudienceNetworkActivity. Other activities leave the
            // field unchanged.
            this.activity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        j_2.e(activity, "activity");
        if (activity instanceof AudienceNetworkActivity) {
            // An AudienceNetworkActivity is finished as soon as it stops, so returning to the task
            // does not show it again.
            activity.finish();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        j_2.e(activity, "activity");
        j_2.e(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        j_2.e(activity, "activity");
    }

    public static final class Companion {
        // property metadata of the lazily created instance
        public static final f_2<Object>[] delegatedProperties;

        static {
            f_2[] properties = new f_2[1];
            // The descriptor names the getter getActManager() with an ActStartManager return type.
            n property = new n(s.a(Companion.class), "actManager", "getActManager()Lcom/app/three/admg/ActStartManager;");
            Objects.requireNonNull(s.a);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public Companion() {
        }

        public Companion(f.s.c.f_2 marker) {
        }

        /**
         * Reads actManager, whose value comes from ActStartManagerFactory.invoke().
         */
        public final ActStartManager getInstance() {
            return actManager.getValue();
        }

    }

}
