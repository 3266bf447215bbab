/*
 * Shared long-click listener that never acts and returns false, which reports the long press as
 * not consumed.
 */
package app.ui.handler;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public final class NoOpScanListener implements OnItemLongClickListener {
    public static final NoOpScanListener INSTANCE = new NoOpScanListener();

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }
}
