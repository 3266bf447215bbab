/*
 * Binds Wi-Fi scan results and a native ad slot for a list. Type 7 rows show the SSID, which is
 * marked and colored when the item's isLink flag is set. They also show a signal icon chosen from
 * the RSSI level and a lock icon for WPA networks. Type 8 rows render one loaded banner taken from
 * NativeAdManager's pool.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.NativeAdManager;
import app.model.AppMode;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.threewifi.R;

import java.util.List;

import kotlin.text.StringsKt;

public final class WifiScanAdapter extends BaseMultiItemQuickAdapter<AppMode, BaseViewHolder> {

    public NativeBannerAd nativeAd;

    public WifiScanAdapter(List<AppMode> data) {
        super(data);
        addItemType(7,R.layout.layout_wifi_scan_item);
        addItemType(8,R.layout.layout_native_ad);
    }

    @Override
    public void convert(BaseViewHolder holder, AppMode appMode) {
        switch (appMode.viewType) {
            case 7: {
                // SSID and level come from the Android ScanResult, where level is the RSSI in dBm.
                String ssid = appMode.scanResult.SSID;
                int level = appMode.scanResult.level;
                TextView view = holder.getView(R.id.tvWifiName);
                // Both branches set text and color, so a recycled row that was linked turns back
                // to black.
                if (appMode.isLink) {
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_700));
                    view.setText(ssid + " " + getContext().getString(R.string.completed));
                } else {
                    view.setText(ssid);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                }
                // signal icon by RSSI: -66..0 strongest, -88..-67 weaker, anything else weakest
                boolean isZeroGrid = -55 <= level && level <= 0;
                boolean isThirdGrid = -66 <= level && level <= -56;
                // secret1 is the fallback. For example, level -50 or -60 gives secret3, -75 gives
                // secret2, and -90 or any positive value keeps secret1.
                int imageResource = R.mipmap.ic_wifi_secret1;
                if (!isZeroGrid && !isThirdGrid) {
                    if (-88 <= level && level <= -67) {
                        imageResource = R.mipmap.ic_wifi_secret2;
                    }
                } else {
                    imageResource = R.mipmap.ic_wifi_secret3;
                }
                holder.setImageResource(R.id.ivWifiLevel, imageResource);
                String capabilities = appMode.scanResult.capabilities;
                // The lock shows only when the check of capabilities against "WPA" passes; a hidden
                // icon is GONE and takes no space.
                if (!StringsKt.contains(capabilities, "WPA", false)) {
                    holder.getView(R.id.ivLock).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ivLock).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 8: {
                // The ad is taken once per adapter. With none loaded yet, nativeAd stays null and
                // the next bind of this row tries again.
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
