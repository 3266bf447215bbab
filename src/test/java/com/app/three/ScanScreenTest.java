/*
 * Shared base for the scan-screen tests. scan sets the results the wifi manager will return, then
 * builds the main screen and reaches WifiScanListActivity through the scan tile and the scan
 * button. rows and list then read that screen, so both need scan to have run first.
 */
package com.app.three;

import android.net.wifi.ScanResult;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppMode;

import com.app.three.gui.MainActivity;
import com.app.three.gui.WifiScanListActivity;
import com.threewifi.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The scan screen, reached as the user reaches it. */
public abstract class ScanScreenTest extends AppTest {
    protected WifiScanListActivity screen;

    /** From the main screen, as the user goes: the scan tile, then the scan button. */
    protected void scan(ScanResult... around) {
        shadowOf(wifi()).setScanResults(Arrays.asList(around));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.mlScanWifi);
        screen = opened(main, WifiScanListActivity.class);
        tap(screen, R.id.tvScanning);
        // Waits, up to 8000, until the scanning layout is GONE, which marks the end of the scan
        // here.
        waitUntil(() -> screen.findViewById(R.id.layoutScanning).getVisibility() == View.GONE, 8000);
    }

    protected List<String> rows() {
        List<String> names = new ArrayList<>();
        for (AppMode row : screen.adapterScan.getData()) {
            // Ad rows (viewType 8) read as "ad". Other rows read as the SSID, with "*" added when
            // isLink is set, as in "Home*" for the connected network.
            names.add(row.viewType == 8 ? "ad" : row.scanResult.SSID + (row.isLink ? "*" : ""));
        }
        return names;
    }

    protected RecyclerView list() {
        return screen.findViewById(R.id.recyclerView);
    }
}
