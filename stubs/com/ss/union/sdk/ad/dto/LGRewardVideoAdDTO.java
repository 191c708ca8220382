// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad.dto;

/** A request for a reward video ad: who watches it and what it earns. */
public class LGRewardVideoAdDTO extends LGBaseConfigAdDTO {
    public String userID;
    public String rewardName;
    public int rewardAmount;
}
