/*
 * Wraps the LGSDK ad and login SDK behind one process-wide singleton that starts the SDK and then
 * loads, checks and shows four kinds of video ad: plain and express full-screen videos, and plain
 * and express reward videos. Each kind has its own stored ad and its own MyRewardListener, and the
 * SDK callbacks forward load, show, click, complete, close and reward events to that listener. The
 * expected order is initAd once, then a listener setter, then the matching load call, then the
 * isReady check, then show. A ready ad stays stored until its close callback clears it, so each
 * load gives at most one showing.
 */
package com.ad.ohayoo;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.max.common.MyRewardListener;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;
import com.ss.union.gamecommon.LGOneKeyLoginConfig;
import com.ss.union.gamecommon.model.PrivacyTime;
import com.ss.union.login.sdk.callback.LGPrivacyPolicyCallback;
import com.ss.union.login.sdk.callback.LGSdkInitCallback;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds all state in instance fields of one eagerly built object, so every caller shares the same
 * four ad slots and four listeners; calls for different ad units of the same kind overwrite one
 * another.
 */
public class OhayooAdAdapter {
    public static final String TAG = "OhayooAdAdapter";

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static OhayooAdAdapter instance = new OhayooAdAdapter();
    public static OhayooAdAdapter getInstance() {
        return instance;
    }

    /**
     * Stored by initAd but not read anywhere in this class; every load and show call uses the
     * Activity passed to it instead.
     */
    private Activity mActivity;
    /**
     * The four listener fields are read only when an SDK callback fires, not when load or show is
     * called. A listener set after a load has started still receives that load's result, and a
     * null listener makes every event of its kind silently dropped.
     */
    private MyRewardListener mMyFullScreenVideoListener;
    private MyRewardListener mMyFullScreenExpressVideoListener;
    private MyRewardListener mMyRewardAdListener;
    private MyRewardListener mMyRewardExpressAdListener;

    /**
     * Each ad slot is filled by the load callback of its kind and reset to null in its close
     * callback. Non-null means "loaded and not yet closed", which is exactly what the isReady
     * methods report.
     */
    private LGRewardVideoAd mRewardVideoAd;
    private LGFullScreenVideoAd mFullScreenVideoAd;
    private LGFullScreenVideoAd mFullScreenExpressVideoAd;

    private LGRewardVideoAd mRewardVideoExpressAd;

    /**
     * Starts the SDK in three steps: bind it to the Application, build an LGConfig from the given
     * app, company and one-key login values, then call init. After that it registers the
     * privacy-consent and init-finished callbacks. Any Throwable is caught and only printed, so a
     * failed init gives the caller no signal and later load calls reach an SDK that was never set
     * up.
     */
    public void initAd(Activity activity, String appID, String appName, String channelID, String appCompanyName, String appCompanyRegisterAddress,String CMAppID, String CMAppKey,String CUAppID, String CUAppKey,String CTAppID, String CTAppKey) {
        try {
            Log.e(TAG,TAG + " init start:"+activity+" appid:"+appID+" channel:"+channelID +"  appName:"+appName
                    +" companyName:"+appCompanyName + " CompanyRegisterAddress:"+appCompanyRegisterAddress+" cmAppid:" + CMAppID + "  cuAppKey:" +CUAppID + " ctAppKey:"+CTAppID);
            // Kept as the Activity passed in; none of the load or show paths read it.
            mActivity = activity;

            // Runs before LGSDK.init, so the SDK is already attached to the Application when the
            // config is applied.
            LGSDK.initWithApplication(activity.getApplication());

            // The CM, CU and CT id/key pairs are passed straight into the one-key login config
            // without being checked, so empty or null values reach the SDK as they are.
            LGConfig config = new LGConfig.Builder()
                    .appID(appID)
                    .loginMode(2)
                    //- 渠道相关参数
                    .mChannel(channelID)
                    //显示失败Toast
                    .showFailToast(true)
                    //app名称
                    .appName(appName)
                    //app开发者名称
                    .appCompanyName(appCompanyName)
                    //app隐私政策更新日期
                    .appPrivacyTime(new PrivacyTime(2020, 1, 1), new PrivacyTime(2020, 1, 1))
                    //app开发者注册地址
                    .appCompanyRegisterAddress(appCompanyRegisterAddress)
                    //一键登录参数
                    .oneKeyLogin(new LGOneKeyLoginConfig()
                                    .setCMSetting(CMAppID, CMAppKey)
                                    .setCUSetting(CUAppID, CUAppKey)
                                    .setCTSetting(CTAppID, CTAppKey)
                    )
                    //关闭悬浮球
                    .enableFloatBall(false)
                    //不显示默认Logo
                    .showDefaultLogo(false)
                    .requestNickSystem(true)
                    //关闭调试模式
                    .debug(false)
                    .build();

            // Uses the application context rather than the Activity, so the SDK does not keep this
            // Activity alive.
            LGSDK.init(activity.getApplicationContext(), config);

            //用户同意隐私政策后返回需要申请的权限
            LGSDK.setPrivacyPolicyCallback(new LGPrivacyPolicyCallback() {
                // The SDK calls this after the user accepts the privacy dialog, and requests the
                // returned list of five runtime permissions: phone state, storage read and write,
                // and coarse and fine location.
                @Override
                public List<String> onUserAgree() {
                    Log.e(TAG, TAG+" onUserAgree 用户同意隐私政策弹窗");
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    return permissions;
                }
            });

            // Only logs the end of SDK init. Nothing waits on it, so a load issued before this
            // fires is not delayed or queued here.
            LGSDK.addSdkInitCallback(new LGSdkInitCallback() {
                @Override
                public void onInitSuccess() {
                    Log.e(TAG, TAG + " onInitSuccess sdk初始化完成");
                }
            });
        } catch (Throwable e) {
            // Swallowing the error keeps a faulty init from crashing the host Activity, but it
            // leaves the SDK in an unknown state.
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the plain full-screen video. It delegates with isExpressAd false, so the
     * result lands in mFullScreenVideoAd and is reported to mMyFullScreenVideoListener.
     */
    public void loadFullScreennVideo(Activity activity, String unitID) {
        try {
            Log.e(TAG, "loadFullScreennVideo 普通全屏视频 unitId:" + unitID);
            loadFullScreenVideoByParam(activity,unitID,false);
            Log.e(TAG, "loadFullScreennVideo end");
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadFullScreennVideo but with isExpressAd true, so the result goes to the express
     * slot and the express listener.
     */
    public void loadFullScreennExpressVideo(Activity activity, String unitID) {
        try {
            Log.e(TAG, "loadFullScreennExpressVideo 个性化模板全屏视频 start unitId:"+ unitID);
            loadFullScreenVideoByParam(activity,unitID,true);
            Log.e(TAG, "loadFullScreennExpressVideo 个性化模板全屏视频 end");
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request and starts an asynchronous load. The listener is picked inside each
     * callback from the captured isExpressAd flag, so one anonymous listener serves both kinds.
     * The method returns before the ad arrives, and a second load of the same kind while one is
     * stored overwrites the stored ad when it completes.
     */
    private void loadFullScreenVideoByParam(Activity activity, String unitID,boolean isExpressAd){
        LGAdManager adManager = LGSDK.getAdManager();
        LGFullScreenVideoAdDTO lgFullScreenVideoAdDTO = new LGFullScreenVideoAdDTO();
        //传入activity
        lgFullScreenVideoAdDTO.context = activity;
        //广告位ID
        lgFullScreenVideoAdDTO.codeID = unitID;
        //介质大小
        lgFullScreenVideoAdDTO.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        //视频方向
        lgFullScreenVideoAdDTO.videoPlayOrientation = 2;
        // The flag is written only when true, so the plain request keeps the DTO's default value
        // for isExpressAd.
        if(isExpressAd) {
            lgFullScreenVideoAdDTO.isExpressAd = isExpressAd;
        }
        // The load result is delivered to exactly one of the two callbacks below.
        adManager.loadFullScreenVideoAd(lgFullScreenVideoAdDTO, new LGAdManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int errorCode, String message) {
                if(isExpressAd) {
                    Log.e(TAG,"个性化模板全屏视频 loadFullScreennVideo onError: code:" + errorCode + ",message:" + message);
                    if(mMyFullScreenExpressVideoListener!=null){
                        // The error code and message are joined with no separator before being
                        // passed on. For example, code 5 with message "x" gives "5x".
                        mMyFullScreenExpressVideoListener.onRewardedVideoAdFailedToLoad(errorCode + message);
                    }
                }else {
                    Log.e(TAG,"普通全屏视频 loadFullScreennVideo onError: code:" + errorCode + ",message:" + message);
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedVideoAdFailedToLoad(errorCode + message);
                    }

                }
            }

            @Override
            public void onFullScreenVideoAdLoad(LGFullScreenVideoAd fullScreenVideoAd) {
                //onFullScreenVideoAdLoad:广告物料加载完成的回调
                if(isExpressAd) {
                    Log.e(TAG,"个性化模板全屏视频 loadFullScreennVideo onFullScreenVideoAdLoad");
                    // Storing the ad before notifying the listener means
                    // isReadyFullScreenExpressVideo already returns true if the listener checks it
                    // from inside onRewardedReadyAd.
                    mFullScreenExpressVideoAd = fullScreenVideoAd;
                    if(mMyFullScreenExpressVideoListener!=null){
                        mMyFullScreenExpressVideoListener.onRewardedReadyAd();
                    }
                }else {
                    Log.e(TAG,"普通全屏视频 loadFullScreennVideo onFullScreenVideoAdLoad");
                    mFullScreenVideoAd = fullScreenVideoAd;
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedReadyAd();
                    }
                }
            }
        });


    }

    /**
     * Readiness comes only from whether the plain full-screen slot holds an ad. The unitId
     * argument takes no part, so any id returns the same answer.
     */
    public boolean isReadyFullScreenVideo(String unitId){
        try {
            if (mFullScreenVideoAd != null) {
                Log.e(TAG, "普通全屏视频 isReadyFullScreenVideo true");
                return true;
            }
            Log.e(TAG, "普通全屏视频 isReadyFullScreenVideo false");
            return false;
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rule as isReadyFullScreenVideo, applied to the express full-screen slot.
     */
    public  boolean isReadyFullScreenExpressVideo(String unitId){
        try {
            if (mFullScreenExpressVideoAd != null) {
                Log.e(TAG, "个性化模板全屏视频 isReadyFullScreenExpressVideo true");
                return true;
            }
            Log.e(TAG, "个性化模板全屏视频 isReadyFullScreenExpressVideo false");
            return false;
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows the stored plain full-screen ad. It attaches fresh interaction callbacks first, so
     * events reach whichever listener is set at the time of each event.
     */
    public void  showFullScreenVideo(Activity activity, String unitId) {
        try {
            Log.e(TAG, "普通全屏视频 showFullScreenVideo start");
            // Without a loaded ad this returns silently, and the listener gets no failure event.
            if (mFullScreenVideoAd == null) {
                return;
            }

            // Must be set before showFullScreenVideoAd, otherwise the show-time events could fire
            // with no callback attached.
            mFullScreenVideoAd.setInteractionCallback(new LGFullScreenVideoAd.InteractionCallback() {

                @Override
                public void onAdShow() {
                    //页面展示
                    //广告展示的回调
                    Log.e(TAG,"普通全屏视频 showFullScreenVideo onAdShow");
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    //广告点击的回调
                    Log.e(TAG,"普通全屏视频 showFullScreenVideo onAdVideoBarClick");
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedVideoClickAd();
                    }


                }

                @Override
                public void onAdClose() {
                    //广告的关闭回调
                    Log.e(TAG,"普通全屏视频 showFullScreenVideo onAdClose");
                    // Clearing the slot on close makes the next show a no-op until a new load
                    // succeeds. The slot is cleared before the listener runs, so a reload started
                    // from onRewardedVideoAdClosed is not wiped out afterwards.
                    mFullScreenVideoAd = null;
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedVideoAdClosed("");
                    }
                }

                @Override
                public void onVideoComplete() {
                    //视频播放完的回调
                    Log.e(TAG,"普通全屏视频 showFullScreenVideo onVideoComplete");
                    if(mMyFullScreenVideoListener!=null){
                        mMyFullScreenVideoListener.onRewardedVideoCompleted();
                    }
                }

                // Skipping only logs. The listener later learns of the end of the ad through
                // onAdClose.
                @Override
                public void onSkippedVideo() {
                    //广告点击跳过的回调
                    Log.e(TAG,"普通全屏视频 showFullScreenVideo onSkippedVideo");
                }
            });
            //展示广告，传入activity
            mFullScreenVideoAd.showFullScreenVideoAd(activity);
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of showFullScreenVideo for the express slot and the express listener, with the same
     * early return when nothing is loaded.
     */
    public void showFullScreenExPressVideo(Activity activity, String unitId){
        try {
            Log.e(TAG, "个性化模板全屏视频 showFullScreenExPressVideo start");
            if (mFullScreenExpressVideoAd == null) {
                return;
            }

            mFullScreenExpressVideoAd.setInteractionCallback(new LGFullScreenVideoAd.InteractionCallback() {

                @Override
                public void onAdShow() {
                    //页面展示
                    //广告展示的回调
                    Log.e(TAG,"个性化模板全屏视频 showFullScreenExPressVideo onAdShow");
                    if(mMyFullScreenExpressVideoListener!=null){
                        mMyFullScreenExpressVideoListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    //广告点击的回调
                    Log.e(TAG,"个性化模板全屏视频 showFullScreenVideo onAdVideoBarClick");
                    if(mMyFullScreenExpressVideoListener!=null){
                        mMyFullScreenExpressVideoListener.onRewardedVideoClickAd();
                    }
                }

                @Override
                public void onAdClose() {
                    //广告的关闭回调
                    Log.e(TAG,"个性化模板全屏视频 showFullScreenVideo onAdClose");
                    // Cleared first so that a reload started from the listener's close handler
                    // keeps its new ad.
                    mFullScreenExpressVideoAd = null;
                    if(mMyFullScreenExpressVideoListener!=null){
                        mMyFullScreenExpressVideoListener.onRewardedVideoAdClosed("");
                    }
                }

                @Override
                public void onVideoComplete() {
                    //视频播放完的回调
                    Log.e(TAG,"个性化模板全屏视频 showFullScreenVideo onVideoComplete");
                    if(mMyFullScreenExpressVideoListener!=null){
                        mMyFullScreenExpressVideoListener.onRewardedVideoCompleted();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    //广告点击跳过的回调
                    Log.e(TAG,"个性化模板全屏视频 showFullScreenVideo onSkippedVideo");
                }
            });
            //展示广告，传入activity
            mFullScreenExpressVideoAd.showFullScreenVideoAd(activity);
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the plain reward video. CBID becomes the request's user id, and tunnelName
     * and tunnelPrice become the reward name and amount.
     */
    public void loadReward(Activity mainActivity, String adUnitID, String CBID, String tunnelName, int tunnelPrice) {
        try {
            Log.e(TAG, "loadReward 普通激励视频 unitId:"+ adUnitID);
            loadRewardAdByParam(mainActivity,  adUnitID,  CBID,  tunnelName,  tunnelPrice,false);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Express variant of loadReward; the loaded ad goes to mRewardVideoExpressAd and events go to
     * mMyRewardExpressAdListener.
     */
    public void loadExpressReward(Activity mainActivity, String adUnitID, String CBID, String tunnelName, int tunnelPrice) {
        try {
            Log.e(TAG, TAG+" loadExpressReward 个性化模板激励视频 start unitId:"+ adUnitID);
            loadRewardAdByParam(mainActivity,  adUnitID,  CBID,  tunnelName,  tunnelPrice,true);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void loadRewardAdByParam(Activity mainActivity, String adUnitID, String CBID, String tunnelName, int tunnelPrice,boolean isExpressAd){
        // Asks the SDK to request permissions if needed before building the DTO. It is called on
        // every reward load, not only the first one.
        LGAdManager adManager = LGSDK.getAdManager();
        //android 平台激励视频申请的权限
        LGSDK.requestPermissionIfNecessary(mainActivity);

        LGRewardVideoAdDTO lgRewardVideoAdDTO = new LGRewardVideoAdDTO();
        //传入activity
        lgRewardVideoAdDTO.context = mainActivity;
        //广告位ID
        lgRewardVideoAdDTO.codeID = adUnitID;
        //用户ID
        lgRewardVideoAdDTO.userID = CBID;
        //介质大小
        lgRewardVideoAdDTO.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        //奖励名称
        lgRewardVideoAdDTO.rewardName = tunnelName;
        //奖励数量
        lgRewardVideoAdDTO.rewardAmount = tunnelPrice;
        //视频方向
        lgRewardVideoAdDTO.videoPlayOrientation = 2;
        // As with full-screen loads, isExpressAd is set only when true, so plain requests keep the
        // DTO default.
        if(isExpressAd) {
            lgRewardVideoAdDTO.isExpressAd = isExpressAd;
        }
        // Asynchronous: the method returns at once, and the stored ad and ready event arrive later
        // in onRewardVideoAdLoad.
        adManager.loadRewardVideoAd(lgRewardVideoAdDTO, new LGAdManager.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                if(isExpressAd) {
                    Log.e(TAG,"个视频模板视频 loadRewardVideoAd code:" + errorCode + ",message:" +  message + " isExpressAd:"+isExpressAd);
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoAdFailedToLoad(errorCode + message);
                    }
                }else {
                    Log.e(TAG,"普通视频 loadRewardVideoAd code:" + errorCode + ",message:" +  message + " isExpressAd:"+isExpressAd);
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedVideoAdFailedToLoad(errorCode + message);
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd) {
                if(isExpressAd) {
                    Log.e(TAG,"个性化模板视频 onRewardVideoAdLoad:" + rewardVideoAd + " isExpressAd:"+isExpressAd);
                    // Stored before onRewardedReadyAd so that a readiness check inside the
                    // listener sees the new ad.
                    mRewardVideoExpressAd = rewardVideoAd;
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedReadyAd();
                    }
                }else {
                    Log.e(TAG,"普通视频 onRewardVideoAdLoad:" + rewardVideoAd + " isExpressAd:"+isExpressAd);
                    mRewardVideoAd = rewardVideoAd;
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedReadyAd();
                    }
                }
            }
        });
    }
    /**
     * Shows the stored plain reward ad after wiring callbacks that map SDK events onto
     * mMyRewardAdListener. With no ad loaded it only logs and returns, without notifying the
     * listener.
     */
    public void showReward(Activity mainActivity, String adUnitID) {
        try {
            Log.e(TAG, "普通视频 showReward start   unitid:"+adUnitID);
            if(mRewardVideoAd==null){
                Log.e(TAG,"普通视频 showReward 请先加载激励视频广告");
                return;
            }
            mRewardVideoAd.setInteractionCallback(new LGRewardVideoAd.InteractionCallback() {
                @Override
                public void onAdShow() {
                    //页面展示
                    //广告展示的回调
                    Log.e(TAG,"普通视频 showReward onAdShow");
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    //广告点击的回调
                    Log.e(TAG,"普通视频 showReward onAdVideoBarClick");
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedVideoClickAd();
                    }
                }

                @Override
                public void onAdClose() {
                    //广告的关闭回调
                    Log.e(TAG,"普通视频 showReward onAdClose");
                    // Resetting the slot here is what turns isReadyReward false again after a
                    // single showing.
                    mRewardVideoAd = null;
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedVideoAdClosed("");
                    }
                }

                @Override
                public void onVideoComplete() {
                    //视频播放完的回调
                    Log.e(TAG,"普通视频 showReward onVideoComplete");
                    if(mMyRewardAdListener!=null){
                        mMyRewardAdListener.onRewardedVideoCompleted();
                    }
                }

                @Override
                public void onVideoError() {
                    //播放错误的回调
                    Log.e(TAG,"普通视频 showReward onVideoError");
                    if(mMyRewardAdListener!=null){
                        // A playback error is reported as an open failure with an empty reason,
                        // and the slot stays filled, because only onAdClose clears it.
                        mMyRewardAdListener.onRewardedVideoAdOpenFailed("");
                    }
                }

                @Override
                public void onRewardVerify(boolean verify, int rewardAmount, String rewardName) {
                    //广告统计奖励是否有效回调
                    Log.e(TAG,"普通视频 showReward verify:" + verify+" amount:"+rewardAmount+" name:"+rewardName);
                    // A plain reward is passed on only when the SDK verifies it. The first
                    // argument is the fixed string "1" and the second is the amount as text; for
                    // example, an amount of 10 gives onRewarded("1", "10").
                    if(verify){
                        if(mMyRewardAdListener!=null){
                            mMyRewardAdListener.onRewarded("1", rewardAmount + "");
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    //广告点击跳过的回调
                    Log.e(TAG,"普通视频 showReward onSkippedVideo");
                }
            });

            mRewardVideoAd.showRewardVideoAd(mainActivity);
            Log.e(TAG,"普通视频 showReward end");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Like the full-screen checks, this depends only on the plain reward slot and not on the unit
     * id.
     */
    public boolean isReadyReward(String unitId){
        if (mRewardVideoAd != null) {
            Log.e(TAG,"普通视频 isReadyReward true");
            return true;
        } else {
            Log.e(TAG,"普通视频 isReadyReward false");
            return false;
        }
    }

    /**
     * Mirror of showReward for the express reward slot and the express listener, except for how
     * the reward verification is passed on.
     */
    public void showExpressReward(Activity mainActivity, String adUnitID) {
        try {
            Log.e(TAG, "个性化模板视频 showExpressReward start   unitid:"+adUnitID);
            if(mRewardVideoExpressAd==null){
                Log.e(TAG,"个性化模板视频 showExpressReward 请先加载激励视频广告");
                return;
            }

            mRewardVideoExpressAd.setInteractionCallback(new LGRewardVideoAd.InteractionCallback() {
                @Override
                public void onAdShow() {
                    //页面展示
                    //广告展示的回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onAdShow");
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    //广告点击的回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onAdVideoBarClick");
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoClickAd();
                    }
                }

                @Override
                public void onAdClose() {
                    //广告的关闭回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onAdClose");
                    // Cleared before notifying, so a reload from onRewardedVideoAdClosed is kept.
                    mRewardVideoExpressAd = null;
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoAdClosed("");
                    }
                }

                @Override
                public void onVideoComplete() {
                    //视频播放完的回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onVideoComplete");
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoCompleted();
                    }
                }

                @Override
                public void onVideoError() {
                    //播放错误的回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onVideoError");
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewardedVideoAdOpenFailed("");
                    }
                }

                @Override
                public void onRewardVerify(boolean verify, int rewardAmount, String rewardName) {
                    //广告统计奖励是否有效回调
                    Log.e(TAG,"个性化模板视频 showExpressReward verify:" + verify+" amount:"+rewardAmount+" name:"+rewardName);
                    // Unlike the plain path, this fires on every verify callback, verified or not,
                    // and passes the flag as text. For example, verify false with amount 10 gives
                    // onRewarded("false", "10"), so the listener must check the first argument
                    // itself.
                    if(mMyRewardExpressAdListener!=null){
                        mMyRewardExpressAdListener.onRewarded(verify + "", rewardAmount + "");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    //广告点击跳过的回调
                    Log.e(TAG,"个性化模板视频 showExpressReward onSkippedVideo");
                }
            });

            mRewardVideoExpressAd.showRewardVideoAd(mainActivity);
            Log.e(TAG,"个性化模板视频 showExpressReward end");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the express reward slot holds an ad that has not yet been closed.
     */
    public boolean isReadyExpressReward(String unitId){
        if (mRewardVideoExpressAd != null) {
            Log.e(TAG, "isReadyExpressReward true");
            return true;
        } else {
            Log.e(TAG, "isReadyExpressReward false");
            return false;
        }
    }

    /**
     * Replaces the single plain reward listener; the Activity and unitId arguments are only logged
     * or ignored. Passing null stops all plain reward events from reaching the caller.
     */
    public void setRewardListener(Activity mainActivity,String unitId, MyRewardListener rewardListener){
        Log.e(TAG, "setRewardListener:"+rewardListener);
        mMyRewardAdListener = rewardListener;
    }

    /**
     * Replaces the express reward listener, which every later express reward callback reads.
     */
    public void setRewardExpressAdListener(Activity mainActivity,String unitId, MyRewardListener expressRewardListener) {
        Log.e(TAG, "setExpressRewardListener:"+expressRewardListener);
        mMyRewardExpressAdListener = expressRewardListener;
    }

    /**
     * Replaces the plain full-screen listener. Setting it before loadFullScreennVideo is needed to
     * receive the ready or failure event for that load.
     */
    public void setFullScreenVideoListener(Activity mainActivity,String unitId, MyRewardListener fullVideoListener) {
        Log.e(TAG, "setFullScreenVideoListener:"+fullVideoListener);
        mMyFullScreenVideoListener = fullVideoListener;
    }

    /**
     * Replaces the express full-screen listener used by both its load and show callbacks.
     */
    public void setFullScreenExpressVideoListener(Activity mainActivity,String unitId, MyRewardListener fullExpressVideoListener) {
        Log.e(TAG, "setFullScreenExpressVideoListener:"+fullExpressVideoListener);
        mMyFullScreenExpressVideoListener = fullExpressVideoListener;
    }
}
