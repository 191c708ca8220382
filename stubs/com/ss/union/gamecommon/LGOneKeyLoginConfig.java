// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.gamecommon;

/** App ids and keys of the three carriers' one-key login. */
public class LGOneKeyLoginConfig {
    public String cmAppId, cmAppKey, cuAppId, cuAppKey, ctAppId, ctAppKey;

    public LGOneKeyLoginConfig setCMSetting(String appId, String appKey) {
        cmAppId = appId;
        cmAppKey = appKey;
        return this;
    }

    public LGOneKeyLoginConfig setCUSetting(String appId, String appKey) {
        cuAppId = appId;
        cuAppKey = appKey;
        return this;
    }

    public LGOneKeyLoginConfig setCTSetting(String appId, String appKey) {
        ctAppId = appId;
        ctAppKey = appKey;
        return this;
    }
}
