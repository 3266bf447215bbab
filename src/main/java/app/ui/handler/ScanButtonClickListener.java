package app.ui.handler;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.three.gui.WifiScanListActivity;
import com.threewifi.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the scan button of the scan list.
 */
public final class ScanButtonClickListener implements View.OnClickListener {
    public final WifiScanListActivity activity;

    public ScanButtonClickListener(WifiScanListActivity wifiScanListActivity) {
        this.activity = wifiScanListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WifiScanListActivity wifiScanListActivity = this.activity;
        Intrinsics.checkNotNullParameter(wifiScanListActivity, "this$0");
        // Repeat clicks are ignored while scanning is true. This listener only sets the flag and
        // never clears it.
        if (!wifiScanListActivity.scanning) {
            wifiScanListActivity.scanning = true;
            Context applicationContext = wifiScanListActivity.getApplicationContext();
            // The spin animation is kept on the activity as spinAnimation as well as started on
            // the spinner.
            Animation loadAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_scanning_spin);
            wifiScanListActivity.spinAnimation = loadAnimation;
            ((ImageView) wifiScanListActivity.findViewById(com.app.three.R.id.ivSpin)).startAnimation(loadAnimation);
            ((TextView) wifiScanListActivity.findViewById(com.app.three.R.id.tvScanning)).setClickable(false);
            // Spinner and unclickable label are set before startScan is called, so the screen
            // shows scanning as the scan begins.
            wifiScanListActivity.getScanViewModel().startScan(wifiScanListActivity, new WifiScanStarter(wifiScanListActivity));
        }
    }
}
