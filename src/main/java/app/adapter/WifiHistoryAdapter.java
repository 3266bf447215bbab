/*
 * Binds saved Wi-Fi entries and a native ad slot for a list. Type 7 rows show the network name
 * and, when a password is stored, a label followed by the password drawn larger and in an accent
 * color. Type 8 rows take one loaded ad from NativeAdManager and render it into the slot, at most
 * once per adapter.
 */
package app.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

public final class WifiHistoryAdapter extends BaseMultiItemQuickAdapter<AppMode, BaseViewHolder> {

    public NativeBannerAd nativeAd;

    public WifiHistoryAdapter(List<AppMode> data) {
        super(data);
        addItemType(7,R.layout.layout_wifi_history_item);
        addItemType(8,R.layout.layout_native_ad);
    }

    @Override
    public void convert(BaseViewHolder holder, AppMode appMode) {
        switch (appMode.viewType) {
            case 7: {
                holder.setText(R.id.tvWifiName, appMode.wifiName);
                TextView view = holder.getView(R.id.tvPwd);
                String wifiPwd = appMode.wifiPwd;
                // Null and empty passwords are treated alike and leave the password view blank.
                boolean pwIsEmpty = wifiPwd == null || wifiPwd.length() == 0;
                if (!pwIsEmpty) {
                    // highlight the password part after the "password" label
                    String pwd = getContext().getString(R.string.password) + appMode.wifiPwd;
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(pwd);
                    ForegroundColorSpan colorPasswordSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.purple_200));
                    // Both spans start at the label's length and end at the full length, so they
                    // cover only the password. For example, a 9-character label and the password
                    // "abc" give the range 9 to 12, end exclusive.
                    spannableString.setSpan(colorPasswordSpan, getContext().getString(R.string.password).length(), pwd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Passing true makes 18 a dip value, so the password size scales with screen
                    // density.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
                    spannableString.setSpan(absoluteSizeSpan, getContext().getString(R.string.password).length(), pwd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(spannableString);
                } else {
                    // Clearing matters for recycled rows, which would otherwise keep an earlier
                    // entry's password.
                    view.setText("");
                }
                break;
            }
            case 8: {
                // If the pool has no loaded ad, nativeAd stays null and a later bind of this row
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
                break;
            }
        }
    }
}
