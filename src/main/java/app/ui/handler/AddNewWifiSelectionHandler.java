/*
 * Stores the AppMode handed to this one-argument callback as the activity's wifiInfo.
 * AddNewWifiResultHandler later saves that field after a successful connection.
 */
package app.ui.handler;

import app.model.AppMode;

import com.app.three.gui.AddNewWifiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddNewWifiSelectionHandler extends Lambda implements Function1 {
    public final AddNewWifiActivity activity;

    public AddNewWifiSelectionHandler(AddNewWifiActivity addNewWifiActivity) {
        super(1);
        this.activity = addNewWifiActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object appMode) {
        invoke((AppMode) appMode);
        return Unit.INSTANCE;
    }

    public final void invoke(AppMode appMode) {
        // A null argument throws here, so this handler never sets wifiInfo to null.
        Intrinsics.checkNotNullParameter(appMode, "it");
        this.activity.wifiInfo = appMode;
    }
}
