// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad.dto;

import android.content.Context;

/** What every ad request carries. */
public class LGBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public ExpectedImageSize expectedImageSize;
    public int videoPlayOrientation;
    public boolean isExpressAd;

    public static class ExpectedImageSize {
        public final int width;
        public final int height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
