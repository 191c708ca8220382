package com.max.common;

/**
 * Hears every event of one kind of ad. The game implements it and hands it to OhayooAdAdapter.
 */
public interface MyRewardListener {
    void onRewardedReadyAd();

    void onRewardedVideoAdFailedToLoad(String error);

    void onRewardedVideoStarted();

    void onRewardedVideoClickAd();

    void onRewardedVideoCompleted();

    void onRewardedVideoAdClosed(String info);

    void onRewardedVideoAdOpenFailed(String error);

    void onRewarded(String rewardVerify, String rewardAmount);
}
