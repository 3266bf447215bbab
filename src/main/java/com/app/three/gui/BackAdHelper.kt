package com.app.three.gui

import app.ads.InterstitialAdManager

/**
 * Shows an interstitial on the way out of a screen when one is loaded and ready.
 */
object BackAdHelper {
    fun show() {
        InterstitialAdManager.getInstance().showInterAdIfExists {}
    }
}
