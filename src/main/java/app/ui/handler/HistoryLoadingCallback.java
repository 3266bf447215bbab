/*
 * Runs once the history list has loaded. It places one extra AppMode row of view type 8 into the
 * adapter, then schedules the list to be shown.
 */
package app.ui.handler;

import app.adapter.WifiHistoryAdapter;
import app.model.AppMode;

import com.app.three.gui.WifiHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryLoadingCallback extends Lambda<Unit> implements Function0<Unit> {
    public final WifiHistoryActivity activity;

    public HistoryLoadingCallback(WifiHistoryActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onHistoryLoaded() {
        // The row is added only when the activity is still alive and the data is non-empty,
        // because inserting at index 1 needs at least one item. For example, [A, B] becomes [A,
        // new, B].
        if (!(activity.isFinishing() || activity.adapter.getData().isEmpty())) {
            AppMode appMode = new AppMode();
            appMode.viewType = 8;
            WifiHistoryAdapter wifiHistoryAdapter = activity.adapter;
            wifiHistoryAdapter.getData().add(1, appMode);
            wifiHistoryAdapter.notifyItemInserted(1);
            if (wifiHistoryAdapter.getData().size() == 1) {
                wifiHistoryAdapter.notifyDataSetChanged();
            }
        }
        // Runs in every case, even when no row was added, so the list is revealed 200 ms later.
        activity.findViewById(com.app.three.R.id.rlLoading).postDelayed(new ShowListRunnable(this.activity), 200);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onHistoryLoaded();
        return Unit.INSTANCE;
    }
}
