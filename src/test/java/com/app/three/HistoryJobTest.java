package com.app.three;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DaoProvider;
import app.model.AppMode;

import com.app.three.gui.MainActivity;
import com.app.three.gui.WifiHistoryActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The networks saved after connecting. */
public class HistoryJobTest extends AppTest {
    private WifiHistoryActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.mlHistory);
        return opened(main, WifiHistoryActivity.class);
    }

    @Test
    public void noDataThenSavedNetworksWithTheirPasswords() {
        WifiHistoryActivity empty = openHistory();
        TextView noData = empty.findViewById(R.id.tvNoData);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE, 5000);
        assertEquals(app.getString(R.string.no_data), noData.getText().toString());

        DaoProvider.getAppModeDao().insert(new AppMode(null, "rose", "Garden", "aa:bb:cc:dd:ee:01", 1L, 0, 0L, 4L));
        DaoProvider.getAppModeDao().insert(new AppMode(null, "", "Cafe", "aa:bb:cc:dd:ee:02", 2L, 0, 0L, 5L));
        WifiHistoryActivity screen = openHistory();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getVisibility() == View.VISIBLE, 5000);
        tapRow(list, 0, -1);
        View garden = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Garden", ((TextView) garden.findViewById(R.id.tvWifiName)).getText().toString());
        assertEquals(app.getString(R.string.password) + "rose", ((TextView) garden.findViewById(R.id.tvPwd)).getText().toString());
        assertEquals(8, screen.adapter.getData().get(1).viewType);
        View cafe = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Cafe", ((TextView) cafe.findViewById(R.id.tvWifiName)).getText().toString());
        assertEquals("", ((TextView) cafe.findViewById(R.id.tvPwd)).getText().toString());
    }
}
