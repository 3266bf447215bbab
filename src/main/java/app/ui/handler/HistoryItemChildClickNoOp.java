package app.ui.handler;

import android.view.View;

import com.app.three.gui.WifiHistoryActivity;

import e.c.a.a.a.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Child-view click on the history list. It rejects a null adapter or view, then does nothing with
 * the position.
 */
public final class HistoryItemChildClickNoOp implements e.c.a.a.a.f.a {
    public static final HistoryItemChildClickNoOp INSTANCE = new HistoryItemChildClickNoOp();

    @Override // e.c.a.a.a.f.a
    public final void a(d_2 adapter, View view, int position) {
        int defaultCode = WifiHistoryActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
    }
}
