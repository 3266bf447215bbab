/*
 * Switches the history screen from its loading view to the list by showing recyclerView and hiding
 * rlLoading.
 */
package app.ui.handler;

import android.view.View;

import com.app.three.R;
import com.app.three.gui.WifiHistoryActivity;

public final class ShowListRunnable implements Runnable {
    public final WifiHistoryActivity activity;
    public ShowListRunnable(WifiHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.rlLoading).setVisibility(View.GONE);
    }
}
