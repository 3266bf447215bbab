package app.ui.handler;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.three.R;
import com.app.three.gui.WifiHistoryActivity;

/**
 * Swaps the loading panel for the list; both views must exist in the activity's layout.
 */
public final class ShowListRunnable implements Runnable {
    public final WifiHistoryActivity activity;
    public ShowListRunnable(WifiHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WifiHistoryActivity activity = this.activity;
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
        ((RelativeLayout) activity.findViewById(R.id.rlLoading)).setVisibility(View.GONE);
    }
}
