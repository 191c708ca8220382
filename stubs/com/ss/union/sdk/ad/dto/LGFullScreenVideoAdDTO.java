// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.sdk.ad.dto;

/** A request for a full-screen video ad. */
public class LGFullScreenVideoAdDTO extends LGBaseConfigAdDTO {
}
