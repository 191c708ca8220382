// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad;

import android.text.TextUtils;

import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

/** Loads ads. A request with no codeID fails; any other is answered with an ad. */
public class LGAdManager {
    public static final int ERROR_CODE_NO_CODE_ID = 40001;
    public static final String ERROR_MESSAGE_NO_CODE_ID = "codeID is empty";

    public interface FullScreenVideoAdListener {
        void onError(int errorCode, String message);

        void onFullScreenVideoAdLoad(LGFullScreenVideoAd fullScreenVideoAd);
    }

    public interface RewardVideoAdListener {
        void onError(int errorCode, String message);

        void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd);
    }

    public void loadFullScreenVideoAd(LGFullScreenVideoAdDTO request, FullScreenVideoAdListener listener) {
        if (lacksCodeID(request)) {
            listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_MESSAGE_NO_CODE_ID);
        } else {
            listener.onFullScreenVideoAdLoad(new LGFullScreenVideoAd());
        }
    }

    public void loadRewardVideoAd(LGRewardVideoAdDTO request, RewardVideoAdListener listener) {
        if (lacksCodeID(request)) {
            listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_MESSAGE_NO_CODE_ID);
        } else {
            listener.onRewardVideoAdLoad(new LGRewardVideoAd(request));
        }
    }

    private static boolean lacksCodeID(LGBaseConfigAdDTO request) {
        return TextUtils.isEmpty(request.codeID);
    }
}
