/*
 * Applies a tapped language for rows of type 1 and makes that row the only selected one. The
 * language's position in languageNames picks a code from languageCodes, falling back to the system
 * language. On Android 7 (N) and later the locale becomes the default LocaleList and the activity
 * is recreated, while older versions update the resources' configuration in place. The choice is
 * then persisted and the list is redrawn.
 */
package app.ui.handler;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;

import app.model.Language;

import com.app.three.base.AppContext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.app.three.gui.LanguageActivity;

import common.util.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LanguageItemClickListener implements OnItemClickListener {
    public final LanguageActivity activity;
    public LanguageItemClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Language itemData = activity.adapter.getData().get(position);
        if (itemData.type == 1) {
            // This flag is set on every type-1 tap, even when the code falls back to the system
            // language.
            AppContext.getInstance().localeChecked = true;
            String localeString;
            // The ad row shifts the rows after it, so the code is looked up by the language's own
            // index. An index beyond languageCodes, or an empty code, falls back to the system
            // language.
            int languageIndex = Arrays.asList(activity.languageNames).indexOf(itemData.language);
            if (languageIndex < activity.languageCodes.length) {
                localeString = activity.languageCodes[languageIndex];
            } else {
                localeString = "";
            }
            if (localeString.length() == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    localeString = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                } else {
                    localeString =  Locale.getDefault().getLanguage();
                }
            }
            // Only a language code is given, so the locale has no country or script part.
            Locale loc = new Locale(localeString);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Configuration config = activity.getResources().getConfiguration();
                config.setLocale(loc);
                LocaleList localeList = new LocaleList(loc);
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
                // recreate() rebuilds the activity so its text is reloaded under the changed
                // configuration and default locales.
                activity.createConfigurationContext(config);
                activity.recreate();
            } else {
                Configuration config = activity.getResources().getConfiguration();
                config.setLocale(loc);
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                // Before Android 7 the activity is not recreated, so text already on screen keeps
                // the old language until it is reloaded.
                activity.getResources().updateConfiguration(config, dm);
            }
            // The chosen code is stored in prefs under "language", and the language's index is
            // passed to AppUtils.putInt.
            AppContext.getInstance().setLanguage(localeString);
            AppUtils.putInt("language_which", languageIndex);
            SharedPreferences.Editor editor = AppContext.getInstance().getSharedPreferences().edit();
            editor.putString("language", localeString);
            editor.apply();
            if (!itemData.isSelect) {
                itemData.isSelect = true;
            }

            List<Language> dataList = activity.adapter.getData();
            int size = dataList.size();
            if (size > 0) {
                int index = 0;
                // Clears isSelect on every row except the one at position, leaving only the tapped
                // row selected; for example, with 4 rows and position 2, indices 0, 1 and 3 are
                // cleared.
                while (true) {
                    int index2 = index + 1;
                    if (index != position) {
                        dataList.get(index).isSelect = false;
                    }

                    if (index2 >= size) {
                        break;
                    }
                    index = index2;
                }
            }
            // Tell the adapter's observers that the whole data set changed.
            activity.adapter.notifyDataSetChanged();
        }
    }

}
