// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.login.sdk.callback;

import java.util.List;

public interface LGPrivacyPolicyCallback {
    /** The user agreed to the privacy policy: returns the permissions to ask for. */
    List<String> onUserAgree();
}
