/*
 * Holds ad settings as int fields plus a country list, shaped like a Kotlin data class with
 * value-based equals, hashCode and toString over all eight fields. The defaults-mask constructor
 * lets callers supply only some values. The no-argument constructor sets every mask bit (255),
 * which gives showAd, adBanner, adVideo, adInterstitial and adNative of 1, showCount 0, proportion
 * 100 and an empty country list.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ApiInfo {

    public int showAd;
    public int adBanner;
    public int adVideo;
    public int adInterstitial;

    public int adNative;

    public int showCount;

    public int proportion;

    public List<String> countryList;

    // Each set bit in defaults replaces the matching argument with its default value.
    public ApiInfo(int showAd, int adBanner, int adVideo, int adInterstitial, int adNative, int showCount, int proportion, List<String> countryList, int defaults) {
        // Bits 1 to 16 map to showAd, adBanner, adVideo, adInterstitial and adNative, each
        // defaulting to 1.
        if ((defaults & 1) != 0) {
            showAd = 1;
        }

        if ((defaults & 2) != 0) {
            adBanner = 1;
        }

        if ((defaults & 4) != 0) {
            adVideo = 1;
        }

        if ((defaults & 8) != 0) {
            adInterstitial = 1;
        }

        if ((defaults & 16) != 0) {
            adNative = 1;
        }

        // Bits 32 and 64 set showCount to 0 and proportion to 100; for example, a mask of 96 keeps
        // the first five arguments and the country list as passed.
        if ((defaults & 32) != 0) {
            showCount = 0;
        }

        if ((defaults & 64) != 0) {
            proportion = 100;
        }

        // Bit 128 makes a new list each time, so default instances do not share one list.
        if ((defaults & 128) != 0) {
            countryList = new ArrayList();
        }

        this.showAd = showAd;
        this.adBanner = adBanner;
        this.adVideo = adVideo;
        this.adInterstitial = adInterstitial;
        this.adNative = adNative;
        this.showCount = showCount;
        this.proportion = proportion;
        this.countryList = countryList;
    }

    public 	ApiInfo() {
        this(0, 0, 0, 0, 0, 0, 0, null, 255);
    }

    /**
     * Compares the seven ints in declaration order and returns false at the first difference, then
     * compares the country lists by value, where Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiInfo)) {
            return false;
        } else {
            ApiInfo info = (ApiInfo)other;
            if (this.showAd != info.showAd) {
                return false;
            } else if (this.adBanner != info.adBanner) {
                return false;
            } else if (this.adVideo != info.adVideo) {
                return false;
            } else if (this.adInterstitial != info.adInterstitial) {
                return false;
            } else if (this.adNative != info.adNative) {
                return false;
            } else if (this.showCount != info.showCount) {
                return false;
            } else if (this.proportion != info.proportion) {
                return false;
            } else {
                return Intrinsics.areEqual(this.countryList, info.countryList);
            }
        }
    }

    public int hashCode() {
        // Folds the seven ints with multiplier 31 in field order; for example, all ints 0 except
        // proportion 100 gives 100·31 = 3100, and an empty list adds its hash of 1 for 3101.
        int hash = ((((((this.showAd * 31 + this.adBanner) * 31 + this.adVideo) * 31 + this.adInterstitial) * 31 + this.adNative) * 31 + this.showCount) * 31 + this.proportion) * 31;
        return hash + this.countryList.hashCode();
    }

    public String toString() {
        return "ApiInfo(showAd=" + this.showAd + ", adBanner=" + this.adBanner + ", adVideo=" + this.adVideo + ", adInterstitial=" + this.adInterstitial + ", adNative=" + this.adNative + ", showCount=" + this.showCount + ", proportion=" + this.proportion + ", countryList=" + this.countryList + ')';
    }
}
