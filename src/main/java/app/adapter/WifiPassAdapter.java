/*
 * Binds a list of password suggestions mixed with a native ad slot. Type 3 rows put the item's
 * label into tvPwd, and type 4 rows take one loaded banner from NativeAdManager's pool and render
 * it into the slot's RelativeLayout.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.NativeAdManager;
import app.model.ListAdItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.threewifi.R;

import java.util.List;

public final class WifiPassAdapter extends BaseMultiItemQuickAdapter<ListAdItem, BaseViewHolder> {

    public NativeBannerAd nativeAd;

    public WifiPassAdapter(List<ListAdItem> data) {
        super(data);

        addItemType(3,R.layout.layout_wifi_pass_lib_item);
        addItemType(4,R.layout.layout_native_ad);
    }

    @Override
    public void convert(BaseViewHolder holder, ListAdItem listAdItem) {
        switch (listAdItem.viewType) {
            case 3: {
                // Only the text is set, so every other view in the row keeps its layout defaults.
                holder.setText(R.id.tvPwd, listAdItem.label);
                break;
            }
            case 4: {
                // Only the first bind that finds a loaded ad renders it. A null take leaves
                // nativeAd null, so the next bind retries.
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
                break;
            }
        }
    }
}
