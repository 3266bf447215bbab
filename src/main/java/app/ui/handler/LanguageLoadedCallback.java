/*
 * Runs once the language list has loaded. When there are more than three languages, it inserts one
 * extra Language entry as the fourth item and hands the list to the adapter. It then shows the
 * language list, hides the loading view and posts LanguagePostRunnable 100 ms later.
 */
package app.ui.handler;

import android.view.View;

import app.model.Language;

import com.app.three.gui.LanguageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageLoadedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LanguageActivity activity;

    public LanguageLoadedCallback(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onLanguagesLoaded() {
        // With exactly three items or fewer, nothing is inserted. With five items, the new entry
        // lands at index 3 and the list grows to six.
        if (!activity.isFinishing() && activity.languageItems.size() > 3) {
            activity.languageItems.add(3, new Language(null, false, 2, 3));
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                // Reaching this point with an unset adapter throws, after the new item has already
                // been added to languageItems.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setList(activity.languageItems);
        }
        // The steps below run even when the activity is finishing or no item was inserted.
        int rclLanguage = com.app.three.R.id.rclLanguage;
        activity.findViewById(rclLanguage).setVisibility(View.VISIBLE);
        activity.findViewById(com.app.three.R.id.rlLoading).setVisibility(View.GONE);
        activity.findViewById(rclLanguage).postDelayed(LanguagePostRunnable.INSTANCE, 100L);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onLanguagesLoaded();
        return Unit.INSTANCE;
    }
}
