// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad.type;

import android.app.Activity;

/** A loaded full-screen video ad. Showing it plays it through to its interaction callback. */
public class LGFullScreenVideoAd {
    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private InteractionCallback callback;

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (callback == null) {
            return;
        }
        callback.onAdShow();
        callback.onVideoComplete();
        callback.onAdClose();
    }
}
