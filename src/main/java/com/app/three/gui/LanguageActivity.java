/*
 * Shows five language names in a vertical RecyclerView with dividers, marking at most one entry:
 * the one whose position matches the stored "language_which" value. Item clicks go to
 * LanguageItemClickListener, ads are loaded once the adapter exists, and onDestroy destroys any
 * native ad the adapter holds.
 */
package com.app.three.gui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdBase;
import com.threewifi.R;

import app.login.ui.ListDividerDecoration;
import app.adapter.LanguageAdapter;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ui.base.BaseActivity;
import app.ui.handler.LanguageItemClickListener;
import app.ui.handler.LanguageLoadedCallback;
import app.model.Language;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LanguageActivity extends BaseActivity {

    public final String[] languageNames = new String[]{
            "Default", "বাংলা", "اردو", "اللغة العربية", "English"
    };

    public final String[] languageCodes = new String[]{"", "bn", "ur", "ar", "en"};

    public LanguageAdapter adapter;
    public final List<Language> languageItems = new ArrayList<>();

    @Override
    public String getPageTitle() {
        return getString(R.string.title_language);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            LanguageAdapter languageAdapter = adapter;
            if (languageAdapter != null) {
                NativeAdBase nativeAd = languageAdapter.nativeAd;
                // The adapter's ad may never have loaded, so it is destroyed only when present.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }

    }

    public void setupContent(Bundle savedInstanceState) {
        // Compared with list positions below, so a stored 2 checks the third entry; a value
        // outside 0 to 4 checks none.
        int selectedIndex = AppUtils.getInt("language_which");
        int lastIndex = languageNames.length - 1;
        int index = 0;
        if (lastIndex >= 0) {
            // Counts index from 0 through lastIndex inclusive: with five names lastIndex is 4, and
            // the loop adds five items before nextIndex reaches 5.
            while (true) {
                int nextIndex = index + 1;
                languageItems.add(new Language(languageNames[index], index == selectedIndex, 0, 4));
                if (nextIndex > lastIndex) {
                    break;
                }
                index = nextIndex;
            }
        }
        adapter = new LanguageAdapter(languageItems);
        ((RecyclerView) findViewById(com.app.three.R.id.rclLanguage)).setAdapter(adapter);
        // Dividers and a vertical, non-reversed LinearLayoutManager are set on the same
        // RecyclerView, looked up by id each time.
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(this);
        ((RecyclerView) findViewById(com.app.three.R.id.rclLanguage)).addItemDecoration(dividerDecoration);
        ((RecyclerView) findViewById(com.app.three.R.id.rclLanguage)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (adapter != null) {
            adapter.setOnItemClickListener(new LanguageItemClickListener(this));
            NativeAdManager.INSTANCE.loadAd(new LanguageLoadedCallback(this));
            // The interstitial is preloaded with the same default call the add-network screen
            // uses.
            InterstitialAdManager.loadAdDefault(InterstitialAdManager.getInstance(), null, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
