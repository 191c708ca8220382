// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.gamecommon;

import com.ss.union.gamecommon.model.PrivacyTime;

/** What the game tells the SDK when it starts it; built with {@link Builder}. */
public class LGConfig {
    public String appID;
    public int loginMode;
    public String channel;
    public boolean showFailToast;
    public String appName;
    public String appCompanyName;
    public PrivacyTime privacyPolicyTime;
    public PrivacyTime userAgreementTime;
    public String appCompanyRegisterAddress;
    public LGOneKeyLoginConfig oneKeyLoginConfig;
    public boolean enableFloatBall;
    public boolean showDefaultLogo;
    public boolean requestNickSystem;
    public boolean debug;

    public static class Builder {
        private final LGConfig config = new LGConfig();

        public Builder appID(String appID) {
            config.appID = appID;
            return this;
        }

        public Builder loginMode(int loginMode) {
            config.loginMode = loginMode;
            return this;
        }

        public Builder mChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder showFailToast(boolean showFailToast) {
            config.showFailToast = showFailToast;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appCompanyName(String appCompanyName) {
            config.appCompanyName = appCompanyName;
            return this;
        }

        public Builder appPrivacyTime(PrivacyTime privacyPolicyTime, PrivacyTime userAgreementTime) {
            config.privacyPolicyTime = privacyPolicyTime;
            config.userAgreementTime = userAgreementTime;
            return this;
        }

        public Builder appCompanyRegisterAddress(String appCompanyRegisterAddress) {
            config.appCompanyRegisterAddress = appCompanyRegisterAddress;
            return this;
        }

        public Builder oneKeyLogin(LGOneKeyLoginConfig oneKeyLoginConfig) {
            config.oneKeyLoginConfig = oneKeyLoginConfig;
            return this;
        }

        public Builder enableFloatBall(boolean enableFloatBall) {
            config.enableFloatBall = enableFloatBall;
            return this;
        }

        public Builder showDefaultLogo(boolean showDefaultLogo) {
            config.showDefaultLogo = showDefaultLogo;
            return this;
        }

        public Builder requestNickSystem(boolean requestNickSystem) {
            config.requestNickSystem = requestNickSystem;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public LGConfig build() {
            return config;
        }
    }
}
