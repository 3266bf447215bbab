package app.ui.handler;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Language;

import com.app.three.gui.LanguageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the language list has loaded.
 */
public final class LanguageLoadedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LanguageActivity activity;

    public LanguageLoadedCallback(LanguageActivity languageActivity) {
        super(0);
        this.activity = languageActivity;
    }

    public final void onLanguagesLoaded() {
        LanguageActivity languageActivity = this.activity;
        // An extra entry goes in at index 3 only when more than three languages exist and the
        // screen is not finishing. With three or fewer, the list is left as it is.
        if (!languageActivity.isFinishing() && languageActivity.languageItems.size() > 3) {
            languageActivity.languageItems.add(3, new Language(null, false, 2, 3));
            BaseQuickAdapter adapter = languageActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setList(languageActivity.languageItems);
        }
        // The list is shown and the loading view hidden even while finishing. The follow-up
        // runnable is posted on the list to run 100 ms later.
        int rclLanguage = com.app.three.R.id.rclLanguage;
        ((RecyclerView) languageActivity.findViewById(rclLanguage)).setVisibility(View.VISIBLE);
        ((RelativeLayout) languageActivity.findViewById(com.app.three.R.id.rlLoading)).setVisibility(View.GONE);
        ((RecyclerView) languageActivity.findViewById(rclLanguage)).postDelayed(LanguagePostRunnable.INSTANCE, 100L);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onLanguagesLoaded();
        return Unit.INSTANCE;
    }
}
