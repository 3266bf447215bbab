/*
 * Drives the language screen from the main screen and follows one choice through its whole path.
 * It checks the marked row in the screen's model, the language held by AppContext and written to
 * shared preferences, and the index kept through AppUtils. It then checks the texts of screens
 * created after returning. The return must come after the tap, because the checks that follow
 * expect the main activity to have been replaced.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Language;

import com.app.three.base.AppContext;
import com.app.three.gui.LanguageActivity;
import com.app.three.gui.MainActivity;
import com.app.three.gui.PrivacyActivity;
import com.threewifi.R;

import common.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Choosing the app's language. */
public class LanguageJobTest extends AppTest {
    /**
     * Collects, in list order, the names of the rows whose isSelect flag is set. It reads the
     * activity's languageItems, not the views, so it shows the model's selection.
     */
    private static List<String> marked(LanguageActivity screen) {
        List<String> names = new ArrayList<>();
        for (Language row : screen.languageItems) {
            if (row.isSelect) {
                names.add(row.language);
            }
        }
        return names;
    }

    @Test
    public void fiveLanguagesCurrentMarkedAndAChoiceAppliesOnReturn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), R.id.mlLanguage);
        LanguageActivity screen = opened(main.get(), LanguageActivity.class);
        // Six rows, and before any choice only the "Default" row is marked.
        assertEquals(6, screen.languageItems.size());
        assertEquals(Collections.singletonList("Default"), marked(screen));

        RecyclerView list = screen.findViewById(R.id.rclLanguage);
        // Row position 4 is the Arabic row: it yields the code "ar" and the stored index 3, one
        // less than the position.
        tapRow(list, 4, 0);
        assertEquals("ar", AppContext.getInstance().getLanguage());
        assertEquals("ar", AppContext.getInstance().getSharedPreferences().getString("language", ""));
        assertEquals(3, AppUtils.getInt("language_which"));
        // The marked name is the row's display label, while preferences hold the code "ar".
        assertEquals(Collections.singletonList("اللغة العربية"), marked(screen));

        MainActivity before = main.get();
        // This is the return from the language screen. The checks after it show that the activity
        // was recreated rather than resumed, so its texts come from the new locale.
        main.pause().stop().restart().resume();
        idle();
        assertFalse(AppContext.getInstance().localeChecked);
        assertTrue(main.get() != before);
        assertEquals("ar", main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("فحص واي فاي", ((TextView) main.get().findViewById(R.id.mlScanWifi).findViewById(R.id.tvText)).getText().toString());
        // A privacy screen built fresh also gets the Arabic string, so the choice reaches
        // activities created afterwards, not only the recreated main one.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("متابعة", ((TextView) privacy.findViewById(R.id.tvGo)).getText().toString());
    }
}
