/*
 * Child-view clicks in the password list forward the clicked position to the activity's
 * copyPassword. Index handling is left to copyPassword.
 */
package app.ui.handler;

import android.view.View;

import com.app.three.gui.WifiPassLibActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PassLibItemClickListener implements OnItemChildClickListener {
    public final WifiPassLibActivity activity;

    public PassLibItemClickListener(WifiPassLibActivity activity) {
        this.activity = activity;
    }

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Null adapter or view arguments throw before the copy, even though neither is used.
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        activity.copyPassword(position);
    }
}
