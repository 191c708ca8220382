// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.login.sdk.callback;

public interface LGSdkInitCallback {
    void onInitSuccess();
}
