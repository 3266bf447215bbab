/*
 * Runs only when the activity is not finishing and the password list has entries. It inserts an ad
 * row with view type 4 at index 3 and hands the list to the adapter. It then swaps the loading
 * view for the list and schedules AdPreloadRunnable 100 ms later on the loading view.
 */
package app.ui.handler;

import android.view.View;

import app.model.ListAdItem;

import com.app.three.R;
import com.app.three.gui.WifiPassLibActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiPassLibRefresh extends Lambda<Unit> implements Function0<Unit> {
    public final WifiPassLibActivity activity;
    public WifiPassLibRefresh(WifiPassLibActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        showList();
        return Unit.INSTANCE;
    }

    public final void showList() {
        if (!activity.isFinishing() && !activity.passwordList.isEmpty()) {
            ListAdItem item = new ListAdItem();
            item.viewType = 4;
            activity.passwordList.add(3, item);
            activity.adapter.setList(activity.passwordList);
            activity.findViewById(R.id.rlLoading).setVisibility(View.GONE);
            activity.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            // Posting through a view queues the task on the UI thread's message queue.
            activity.findViewById(R.id.rlLoading).postDelayed(AdPreloadRunnable.INSTANCE, 100L);
        }
    }

}
