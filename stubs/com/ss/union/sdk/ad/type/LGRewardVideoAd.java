// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad.type;

import android.app.Activity;

import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;

/**
 * A loaded reward video ad. Showing it plays it through to its interaction callback and grants
 * the reward that the request named.
 */
public class LGRewardVideoAd {
    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private final LGRewardVideoAdDTO request;
    private InteractionCallback callback;

    public LGRewardVideoAd(LGRewardVideoAdDTO request) {
        this.request = request;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showRewardVideoAd(Activity activity) {
        if (callback == null) {
            return;
        }
        callback.onAdShow();
        callback.onVideoComplete();
        callback.onRewardVerify(true, request.rewardAmount, request.rewardName);
        callback.onAdClose();
    }
}
