package app.ui.handler;

import android.view.View;

import com.app.three.gui.WifiHistoryActivity;

import e.c.a.a.a.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click on the history list. A null adapter or view throws; otherwise nothing happens and
 * position is unused.
 */
public final class HistoryItemClickNoOp implements e.c.a.a.a.f.c_2 {
    public static final HistoryItemClickNoOp INSTANCE = new HistoryItemClickNoOp();

    @Override // e.c.a.a.a.f.c_2
    public final void a(d_2 adapter, View view, int position) {
        int defaultCode = WifiHistoryActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
    }
}
