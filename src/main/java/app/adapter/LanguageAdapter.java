/*
 * Binds a recycler list that mixes language rows with a native banner ad slot, and each item's
 * type picks its layout. convert shows a language's name and selection state. For the ad slot, it
 * takes one loaded ad from NativeAdManager's pool and renders it inside the slot's RelativeLayout.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.NativeAdManager;
import app.model.Language;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.threewifi.R;

import java.util.List;

public final class LanguageAdapter extends BaseMultiItemQuickAdapter<Language, BaseViewHolder> {
    /**
     * Set by the first ad-slot bind that gets an ad. While it is non-null, later ad-slot binds
     * take nothing from the pool.
     */
    public NativeBannerAd nativeAd;

    public LanguageAdapter(List data) {
        super(data);
        // 1: language row, 2: native ad slot
        addItemType(1,R.layout.item_language_item);
        addItemType(2,R.layout.layout_native_ad);
    }

    @Override
    public void convert(BaseViewHolder holder, Language language) {
        switch (language.type) {
            case 1: {
                holder.setText(R.id.tvLanguage, language.language);
                // Both the selected state and the check icon are set on every bind, so a recycled
                // row never keeps another language's selection.
                holder.getView(R.id.tvLanguage).setSelected(language.isSelect);
                holder.setVisible(R.id.ivSelect, language.isSelect);
                break;
            }
            case 2: {
                // If the pool has no loaded ad, nativeAd stays null and a later bind of the slot
                // tries again.
                if (nativeAd == null) {
                    NativeBannerAd ad = NativeAdManager.takeLoadedAd(NativeAdManager.INSTANCE, null, 1);
                    nativeAd = ad;
                    if (ad != null) {
                        View itemView = holder.itemView;
                        if (itemView instanceof RelativeLayout) {
                            View view = NativeBannerAdView.render(getContext(), ad, NativeBannerAdView.Type.HEIGHT_100);
                            ((RelativeLayout) itemView).addView(view);
                        }
                    }
                }
            }
        }
    }
}
