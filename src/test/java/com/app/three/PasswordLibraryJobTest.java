/*
 * Opens the password library from the main screen, checks the adapter's rows from the bundled
 * database, then uses the copy action on one row.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ListAdItem;

import com.app.three.gui.MainActivity;
import com.app.three.gui.WifiPassLibActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The library of common passwords from the bundled database. */
public class PasswordLibraryJobTest extends AppTest {
    @Test
    public void eightBundledPasswordsWithAnAdRowAndCopy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.mlPwdLib);
        WifiPassLibActivity screen = opened(main, WifiPassLibActivity.class);
        List<ListAdItem> rows = screen.adapter.getData();
        // Nine rows: eight passwords plus one ad row at index 3, marked by viewType 4. The ad row
        // is removed from this list so the password ids can be checked as consecutive.
        assertEquals(9, rows.size());
        assertEquals(4, rows.get(3).viewType);
        rows.remove(3);
        long first = rows.get(0).id;
        // The first id may be anywhere from 59 to 10008, so that all eight ids fit up to 10015.
        // For example, a first id of 59 gives ids 59 to 66.
        assertTrue(first >= 59 && first + 7 <= 10015);
        for (int i = 0; i < 8; i++) {
            assertEquals(first + i, (long) rows.get(i).id);
            assertTrue(rows.get(i).label.length() > 0);
        }

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Taps the tvCopy view inside row 1. The clipboard must then hold that row's label, and a
        // toast must confirm the copy.
        tapRow(list, 1, R.id.tvCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(screen.adapter.getData().get(1).label, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.password_copied), ShadowToast.getTextOfLatestToast());
    }
}
