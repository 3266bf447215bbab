/*
 * Shared row-click listener for the history list that takes no action. The position is ignored.
 */
package app.ui.handler;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemClickNoOp implements OnItemClickListener {
    public static final HistoryItemClickNoOp INSTANCE = new HistoryItemClickNoOp();

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null checks are kept: a null adapter or view throws rather than being silently accepted.
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
    }
}
