/*
 * Whole-row taps in the password list call the activity's copyPassword with the tapped position.
 * This matches PassLibItemClickListener, which does the same for child views.
 */
package app.ui.handler;

import android.view.View;

import com.app.three.gui.WifiPassLibActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PassLibItemTapHandler implements OnItemClickListener {
    public final WifiPassLibActivity activity;

    public PassLibItemTapHandler(WifiPassLibActivity activity) {
        this.activity = activity;
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null checks run first; a null adapter or view throws before any copy.
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        activity.copyPassword(position);
    }
}
