/*
 * Starts a Wi-Fi scan when the scan button is tapped. Through the activity's scanning flag, it
 * ignores taps while a scan is running. It also starts a spin animation and passes a new
 * WifiScanStarter to the scan view model.
 */
package app.ui.handler;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.three.gui.WifiScanListActivity;
import com.threewifi.R;

public final class ScanButtonClickListener implements View.OnClickListener {
    public final WifiScanListActivity activity;

    public ScanButtonClickListener(WifiScanListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A tap while scanning is already true does nothing, so scans never overlap through this
        // button.
        if (!activity.scanning) {
            activity.scanning = true;
            Context applicationContext = activity.getApplicationContext();
            Animation loadAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_scanning_spin);
            // The animation is kept on the activity so other code can reach the running instance.
            activity.spinAnimation = loadAnimation;
            activity.findViewById(com.app.three.R.id.ivSpin).startAnimation(loadAnimation);
            // tvScanning stops taking clicks for the whole scan.
            activity.findViewById(com.app.three.R.id.tvScanning).setClickable(false);
            activity.getScanViewModel().startScan(activity, new WifiScanStarter(activity));
        }
    }
}
