// Stand-in for the ad SDK (com.ss.union.*), not the SDK: a plain replacement that lets OhayooAdAdapter run.
package com.ss.union.game.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ss.union.gamecommon.LGConfig;
import com.ss.union.login.sdk.callback.LGPrivacyPolicyCallback;
import com.ss.union.login.sdk.callback.LGSdkInitCallback;
import com.ss.union.sdk.ad.LGAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's entry point: starts it, keeps the game's callbacks, asks for permissions and gives
 * the one ad manager.
 */
public class LGSDK {
    public static final int PERMISSION_REQUEST_CODE = 1001;

    private static final LGAdManager adManager = new LGAdManager();
    private static final List<LGSdkInitCallback> initCallbacks = new ArrayList<>();
    private static boolean started;
    private static LGPrivacyPolicyCallback privacyPolicyCallback;

    public static void initWithApplication(Application app) {
    }

    public static void init(Context appContext, LGConfig lgConfig) {
        started = true;
        for (LGSdkInitCallback callback : new ArrayList<>(initCallbacks)) {
            callback.onInitSuccess();
        }
    }

    public static void setPrivacyPolicyCallback(LGPrivacyPolicyCallback callback) {
        privacyPolicyCallback = callback;
    }

    public static void addSdkInitCallback(LGSdkInitCallback callback) {
        initCallbacks.add(callback);
        if (started) {
            callback.onInitSuccess();
        }
    }

    /** The user is taken as having agreed: asks the activity for the permissions not yet granted. */
    public static void requestPermissionIfNecessary(Activity activity) {
        if (privacyPolicyCallback == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : privacyPolicyCallback.onUserAgree()) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    public static LGAdManager getAdManager() {
        return adManager;
    }
}
