/*
 * Ad calls made by the game; rewarded ads report through callbacks.
 */
package com.raltebex.tlmn.platform;

public interface AdsController {
    void showInterstitialAds();

    void showRewardedAds(Runnable onReward, Runnable onFail);
}
