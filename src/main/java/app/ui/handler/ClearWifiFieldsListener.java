/*
 * On click, empties the name, password and MAC fields of the add-network screen, leaving the tip
 * text and its visibility as they are.
 */
package app.ui.handler;

import android.view.View;
import android.widget.EditText;

import com.app.three.R;
import com.app.three.gui.AddNewWifiActivity;

public final class ClearWifiFieldsListener implements View.OnClickListener {
    public final AddNewWifiActivity activity;
    public ClearWifiFieldsListener(AddNewWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((EditText)activity.findViewById(R.id.etWifiName)).setText("");
        ((EditText)activity.findViewById(R.id.etWifiPwd)).setText("");
        ((EditText)activity.findViewById(R.id.etWifiMac)).setText("");
    }
}
