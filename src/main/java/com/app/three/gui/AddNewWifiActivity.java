/*
 * Screen for entering a network by hand: setupContent starts native and interstitial ad loads,
 * shows the MAC field and its tip only on Android 10 and later, and wires the clear and confirm
 * buttons to handler objects that receive this activity. While the screen lives,
 * AddNewWifiResultHandler is the Wi-Fi broadcast receiver's state callback; onDestroy drops that
 * callback and destroys any native ad. The view model and loading dialog are created lazily on
 * first access and, with wifiInfo, are public so other code can reach them.
 */
package com.app.three.gui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.app.three.base.WifiBroadcastReceiver;
import com.facebook.ads.NativeBannerAd;
import com.threewifi.R;

import app.login.ui.ConnectingDialog;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ui.base.BaseActivity;
import app.ui.handler.AddNewWifiAdLoader;
import app.ui.handler.AddNewWifiResultHandler;
import app.ui.handler.AddWifiClickListener;
import app.ui.handler.ClearWifiFieldsListener;
import app.model.AppMode;
import app.wifi.WifiConnectViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddNewWifiActivity extends BaseActivity {

    /**
     * Resolved on first getValue: the store provider gives the activity's ViewModelStore and the
     * factory provider its default factory, so the same WifiConnectViewModel survives
     * configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(WifiConnectViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );

    public AppMode wifiInfo;
    /**
     * Built by LoadingDialogFactory on the first getLoadingDialog call and reused afterward.
     */
    public final Lazy loadingDialog = LazyKt.lazy(new LoadingDialogFactory());
    /**
     * Stays null until an ad is assigned; onDestroy destroys it only when set.
     */
    public NativeBannerAd nativeAd = null;

    public final ConnectingDialog getLoadingDialog() {
        return (ConnectingDialog) loadingDialog.getValue();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.add_wifi_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_wifi;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Clearing the callback stops the receiver singleton from calling into this destroyed
        // activity.
        WifiBroadcastReceiver.Companion.getInstance().stateCallback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        NativeAdManager.INSTANCE.loadAd(new AddNewWifiAdLoader(this));
        InterstitialAdManager.loadAdDefault(InterstitialAdManager.getInstance(), null, 1);
        // Q is API level 29; on older releases both MAC views keep the visibility given in the
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById(com.app.three.R.id.etWifiMac).setVisibility(View.VISIBLE);
            findViewById(com.app.three.R.id.tvMacTip).setVisibility(View.VISIBLE);
        }
        findViewById(com.app.three.R.id.tvClean).setOnClickListener(new ClearWifiFieldsListener(this));
        findViewById(com.app.three.R.id.tvConfirm).setOnClickListener(new AddWifiClickListener(this));
        // The receiver singleton holds one listener. Assigning here replaces any listener set
        // earlier, such as MainActivity's; it is cleared in onDestroy.
        WifiBroadcastReceiver.Companion.getInstance().stateCallback = new AddNewWifiResultHandler(this);
    }

    static final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity activity;

        public final ViewModelProvider.Factory invoke() {
            // Called once by ViewModelLazy when the view model is first needed.
            return this.activity.getDefaultViewModelProviderFactory();
        }

        DefaultFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity activity;

        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // Throws if the activity returns a null store, rather than passing null on to
            // ViewModelLazy.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Non-static so it can hand the outer activity to the dialog; LazyKt.lazy invokes it at most
     * once.
     */
    final class LoadingDialogFactory extends Lambda<ConnectingDialog> implements Function0<ConnectingDialog> {

        LoadingDialogFactory() {
            super(0);
        }

        public final ConnectingDialog invoke() {

            return new ConnectingDialog(AddNewWifiActivity.this);

        }
    }

}
