/*
 * Shared child-click listener that deliberately does nothing with the click. It ignores the
 * position and only checks its arguments.
 */
package app.ui.handler;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemChildClickNoOp implements OnItemChildClickListener {
    public static final HistoryItemChildClickNoOp INSTANCE = new HistoryItemChildClickNoOp();

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null adapter or view still throws here, even though neither is used.
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
    }
}
