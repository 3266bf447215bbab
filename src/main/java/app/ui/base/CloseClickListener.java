/*
 * On click, closes the given activity and then increments the shared launchCount on the AppContext
 * instance.
 */
package app.ui.base;

import android.view.View;

import com.app.three.base.AppContext;

public final class CloseClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public CloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        AppContext.getInstance().launchCount++;
    }
}
