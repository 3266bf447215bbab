package app.ads;

import static org.junit.Assert.assertEquals;

import com.app.three.AppTest;
import com.app.three.base.AppContext;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** When the ad managers request an ad, and when they answer at once without one. */
public class AdManagersTest extends AppTest {
    private final List<Object> answers = new ArrayList<>();

    /** Loads once: "at once" when answered without a request, "later" when the request answered. */
    private String nativeLoad() {
        answers.clear();
        NativeAdManager.loadAd(() -> {
            answers.add(true);
            return null;
        });
        String when = answers.isEmpty() ? "later" : "at once";
        idle();
        return answers.size() == 1 ? when : "never";
    }

    private String interstitialLoad() {
        answers.clear();
        InterstitialAdManager.getInstance().loadAd(loaded -> {
            answers.add(loaded);
            return null;
        });
        String when = answers.isEmpty() ? "later" : "at once";
        idle();
        return answers.size() == 1 ? when + " " + answers.get(0) : "never";
    }

    @Test
    public void requestsStopAfterTwoFailures() {
        AppContext.getInstance().fromPlayStore = true;
        assertEquals("later", nativeLoad());
        assertEquals("later", nativeLoad());
        assertEquals("at once", nativeLoad());
        assertEquals(2, NativeAdManager.failCount);

        assertEquals("later false", interstitialLoad());
        assertEquals("later false", interstitialLoad());
        assertEquals("at once false", interstitialLoad());
    }

    @Test
    public void nothingIsRequestedWithoutTheStoreOrWhenTheSettingsSayNo() {
        assertEquals("at once", nativeLoad());
        assertEquals("at once false", interstitialLoad());

        AppContext.getInstance().fromPlayStore = true;
        NativeAdManager.settings.showAd = 0;
        assertEquals("at once", nativeLoad());
        assertEquals("at once false", interstitialLoad());
        NativeAdManager.settings.showAd = 1;
        NativeAdManager.settings.adInterstitial = 0;
        assertEquals("at once false", interstitialLoad());
    }
}
