/*
 * Home screen whose eight tiles are handled in onClick, each opening another screen, the system
 * tether settings, a rating prompt or store page, or a QR scanner. A scanned Wi-Fi code returns
 * through onActivityResult, is split into ssid, type, password and MAC, and, unless that ssid is
 * already connected, goes to the view model's connect with the loading dialog shown. setupContent
 * registers the shared Wi-Fi broadcast receiver on the application context; onStart swaps in a
 * freshly loaded native banner and may run an interstitial; the back key ends the whole process
 * through exitRequested and onDestroy.
 */
package com.app.three.gui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.app.three.base.AppContext;
import com.app.three.base.WifiBroadcastReceiver;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.login.ui.ConnectingDialog;
import com.wifi.app.RateDialog;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ui.base.BaseActivity;
import app.ui.handler.InterstitialRunnable;
import app.ui.handler.MainConnectionResultHandler;
import app.ui.handler.MainRateDialogCheck;
import app.model.AppMode;
import app.wifi.WifiConnectViewModel;

import common.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the QR scanner; onActivityResult accepts a result only when this code comes
     * back.
     */
    public final int scanRequestCode = 390;

    public final String tag = MainActivity.this.getClass().getSimpleName();
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(WifiConnectViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );
    /**
     * Set by ConnectResultCallback to the AppMode the view model passes back after connect.
     */
    public AppMode scannedWifi;

    public final Lazy loadingDialog = LazyKt.lazy(new LoadingDialogFactory());
    public final Lazy rateDialog = LazyKt.lazy(new RateDialogFactory());
    /**
     * Set only by the back key; onDestroy kills the process when it is true.
     */
    public boolean exitRequested;
    /**
     * Banner currently shown in layoutNative, replaced in onStart when a newer loaded ad is
     * available.
     */
    public NativeBannerAd nativeAd = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            // Any exception while parsing or connecting is caught and dropped, so a malformed code
            // ends the method silently.
            try {
                String codedContent = data.getStringExtra("codedContent");
                if (codedContent != null) {
                    // Wi-Fi QR payload: T: type, P: password, S: ssid, M: mac, each ending with ';'
                    int typeIndex = StringsKt.indexOf(codedContent, "T:", 0, false);
                    int passwordIndex = StringsKt.indexOf(codedContent, "P:", 0, false);
                    int ssidIndex = StringsKt.indexOf(codedContent, "S:", 0, false);
                    int macIndex = StringsKt.indexOf(codedContent, "M:", 0, false);
                    // Each field runs from just after its two-character tag to the first ';' after
                    // it. For "WIFI:T:WPA;S:Home;P:abc;;", "S:" is at 11, the next ';' is at 17,
                    // and substring(13, 17) gives "Home". A missing T or S tag gives index -1,
                    // and the bounds that follow may throw. Without P, password is the empty string.
                    String ssid = codedContent.substring(ssidIndex + 2, StringsKt.indexOf(codedContent, ";", ssidIndex, false));
                    String type = codedContent.substring(typeIndex + 2, StringsKt.indexOf(codedContent, ";", typeIndex, false));
                    String password = passwordIndex < 0 ? "" : codedContent.substring(passwordIndex + 2, StringsKt.indexOf(codedContent, ";", passwordIndex, false));
                    String mac;
                    // A MAC is read only when "M:" is found past position 0; otherwise it is the
                    // empty string.
                    if (macIndex > 0) {
                        mac = codedContent.substring(macIndex + 2, StringsKt.indexOf(codedContent, ";", macIndex, false));
                    } else {
                        mac = "";
                    }
                    WifiInfo wifiInfo = ((WifiConnectViewModel) viewModel.getValue()).getConnectionInfo();
                    // connectedSsid stays null when there is no connection info; a parsed ssid is
                    // never null, so the check below fails and connecting goes ahead.
                    String connectedSsid = null;
                    if (wifiInfo != null) {
                        // getSSID returns a named network wrapped in double quotes, which are
                        // removed so a connected Home compares equal to a scanned Home.
                        String connectedSsidRaw = wifiInfo.getSSID();
                        if (connectedSsidRaw != null) {
                            connectedSsid = StringsKt.replace(connectedSsidRaw, "\"", "", false);
                        }
                    }
                    // Scanning the network already joined only shows a toast; no dialog or connect
                    // call follows.
                    if (Intrinsics.areEqual(ssid, connectedSsid)) {
                        AppUtils.showToast(this, getString(com.threewifi.R.string.wifi_is_connected));
                        return;
                    }
                    // The dialog is shown and labeled with the ssid before connect starts;
                    // ConnectResultCallback only records the result and does not dismiss it.
                    getLoadingDialog().show();
                    getLoadingDialog().setWifiName(ssid);
                    ((WifiConnectViewModel) viewModel.getValue()).connect(ssid, mac, password, type, new ConnectResultCallback());
                }
            } catch (Exception e) {
            }
        }
    }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Each case starts its target and returns; any other id falls to default and does nothing.
        switch (v.getId()) {
            case com.threewifi.R.id.mlAddWifi:
                startActivity(new Intent(this, AddNewWifiActivity.class));
                return;
            case com.threewifi.R.id.mlHistory:
                startActivity(new Intent(MainActivity.this, WifiHistoryActivity.class));
                return;
            case com.threewifi.R.id.mlHotspot:
                // The tether settings screen is addressed by an explicit component in the system
                // settings package; if starting it throws, such as on a device without that
                // activity, the click is ignored.
                try {
                    Intent intent = new Intent();
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setAction("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity"));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case com.threewifi.R.id.mlLanguage:
                startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                return;
            case com.threewifi.R.id.mlPwdLib:
                startActivity(new Intent(this, WifiPassLibActivity.class));
                return;
            case com.threewifi.R.id.mlQrCode:
                // Set before the scanner opens, so state changes after a scan reach this
                // activity's handler, replacing any callback another screen set.
                WifiBroadcastReceiver.Companion.getInstance().stateCallback = new MainConnectionResultHandler(this);
                Intent scanIntent = new Intent(MainActivity.this, CaptureActivity.class);
                ZxingConfig zxingConfig = new ZxingConfig();
                // Turns off the scanner's album option; the config travels to CaptureActivity as
                // the zxingConfig extra.
                zxingConfig.setShowAlbum(false);
                scanIntent.putExtra("zxingConfig", zxingConfig);
                startActivityForResult(scanIntent, this.scanRequestCode);
                return;
            case com.threewifi.R.id.mlRate:

                // The prompt opens when it is already showing or the stored STAR_KEY is 3 or less;
                // with STAR_KEY 4 or more, such as 5, the store page opens instead. getRateDialog
                // is called first either way, so every click creates the dialog if it does not
                // exist yet.
                if (getRateDialog().isShowing() || AppUtils.getInt("STAR_KEY") <= 3) {
                    getRateDialog().show();
                    return;
                }
                // The market URI names this app's own package.
                Uri marketUri = Uri.parse(Intrinsics.stringPlus("market://details?id=", MainActivity.this.getPackageName()));
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            case com.threewifi.R.id.mlScanWifi:
                startActivity(new Intent(this, WifiScanListActivity.class));
                return;
            default:
                return;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Only the back-key path in onKeyDown sets the flag, so destruction for other reasons,
        // such as recreate() in onStart, leaves the process running.
        if (this.exitRequested) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The flag is set before finish() so the onDestroy that follows ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.exitRequested = true;
            finish();
        }
        // super.onKeyDown still runs after finish(), so the back event also reaches the base
        // class.
        return super.onKeyDown(keyCode, event);
    }

    public void onResume() {
        super.onResume();
        // The rating check runs on every resume, not only the first.
        new MainRateDialogCheck(this).checkRate();
    }

    public void onStart() {
        super.onStart();
        Log.d("ActStartManager", Intrinsics.stringPlus("MainActivity_onStart ", this));
        // When interstitials are already loaded, the adLoading overlay is shown and
        // InterstitialRunnable runs 800 ms later on the layoutNative view's message queue.
        if (!InterstitialAdManager.getInstance().loadedAds.isEmpty()) {
            LinearLayout linearLayout = findViewById(com.app.three.R.id.adLoading);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            findViewById(com.app.three.R.id.layoutNative).postDelayed(new InterstitialRunnable(this), 800);
        }
        // Asks the manager for a preloaded banner; nothing changes unless one comes back and
        // reports itself loaded.
        NativeBannerAd ad = NativeAdManager.takeLoadedAd(NativeAdManager.INSTANCE, null, 1);
        if (ad != null && ad.isAdLoaded()) {
            // An ad already on screen is dropped and its views removed, so the container holds
            // only the new banner.
            if (this.nativeAd != null) {
                this.nativeAd = null;
                ((RelativeLayout) findViewById(com.app.three.R.id.layoutNative)).removeAllViews();
                Log.e(this.tag, "Native_替换原生");
            }
            this.nativeAd = ad;
            // Renders the ad with the 120-height template and adds it to layoutNative, which is
            // then made visible.
            View bannerView = NativeBannerAdView.render(getApplicationContext(), this.nativeAd, NativeBannerAdView.Type.HEIGHT_120);
            ((RelativeLayout) findViewById(com.app.three.R.id.layoutNative)).addView(bannerView);
            findViewById(com.app.three.R.id.layoutNative).setVisibility(View.VISIBLE);
        }
        // A one-shot flag: it is cleared before recreate() so the recreated activity's onStart
        // does not recreate again.
        if (AppContext.getInstance().localeChecked) {
            AppContext.getInstance().localeChecked = false;
            recreate();
        }
    }

    public void onStop() {
        super.onStop();
    }

    public int getLayoutId() {
        return com.threewifi.R.layout.activity_main;
    }

    public void setupContent(Bundle savedInstanceState) {
        // Starts a native ad load with no callback; the banner shown in onStart is taken from the
        // same NativeAdManager.
        NativeAdManager.INSTANCE.loadAd(null);
        findViewById(com.app.three.R.id.mlScanWifi).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlHotspot).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlQrCode).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlAddWifi).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlPwdLib).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlRate).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlHistory).setOnClickListener(this);
        findViewById(com.app.three.R.id.mlLanguage).setOnClickListener(this);
        // The receiver listens for Wi-Fi enabled-state changes and network connection-state
        // changes and is registered on the application context, not on this activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        AppContext.getInstance().registerReceiver(WifiBroadcastReceiver.Companion.getInstance(), intentFilter);
    }

    static final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity activity;

        /**
         * Gives ViewModelLazy the activity's default factory when the view model is first read.
         */
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }

        DefaultFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    final class RateDialogFactory extends Lambda<RateDialog> implements Function0<RateDialog> {

        RateDialogFactory() {
            super(0);
        }

        public final RateDialog invoke() {
            return new RateDialog(MainActivity.this);
        }
    }

    public final ConnectingDialog getLoadingDialog() {
        return (ConnectingDialog) loadingDialog.getValue();
    }

    public final RateDialog getRateDialog() {
        return (RateDialog) rateDialog.getValue();
    }

    static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity activity;

        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    final class LoadingDialogFactory extends Lambda<ConnectingDialog> implements Function0<ConnectingDialog> {

        LoadingDialogFactory() {
            super(0);
        }

        public final ConnectingDialog invoke() {
            // Inner class, so the dialog gets the outer activity; runs once, on the first
            // getLoadingDialog.
            return new ConnectingDialog(MainActivity.this);
        }
    }

    /**
     * Arity-1 Kotlin lambda passed to connect; the raw invoke casts its argument to AppMode, so an
     * argument of any other type throws ClassCastException.
     */
    final class ConnectResultCallback extends Lambda implements Function1 {

        ConnectResultCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((AppMode) o);
            return Unit.INSTANCE;
        }

        public final void invoke(AppMode it) {
            Intrinsics.checkNotNullParameter(it, "it");
            MainActivity.this.scannedWifi = it;
        }
    }
}
