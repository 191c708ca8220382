/*
 * Exercises the OhayooAdAdapter singleton under Robolectric through its four ad slots. Each slot
 * is named by a Kind and reached only through the setListener, load, isReady and show helpers at
 * the bottom, which map a kind to its adapter methods. Because the singleton keeps its slots
 * between tests, each test first registers fresh mock listeners and loads and shows every slot
 * once. Most tests rely on the SDK on the classpath, whose shown ads play through at once. Tests
 * needing events that this SDK never sends swap LGSDK for a static mock that hands out mock ads,
 * then raise events on callbacks captured from those ads.
 */
package com.ad.ohayoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.max.common.MyRewardListener;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OhayooAdAdapterTest {
    /**
     * One value per adapter slot; the switch helpers send REWARD_EXPRESS through their default
     * branch, so a fifth value would silently fall into it.
     */
    private enum Kind { FULL_SCREEN, FULL_SCREEN_EXPRESS, REWARD, REWARD_EXPRESS }

    private final OhayooAdAdapter adapter = OhayooAdAdapter.getInstance();
    /**
     * JUnit builds a new test instance per test, so each test gets fresh mock ads; both
     * full-screen kinds receive this same object from sdkHandingOutMockAds, as both reward kinds
     * receive mockRewardAd.
     */
    private final LGFullScreenVideoAd mockFullScreenAd = mock(LGFullScreenVideoAd.class);
    private final LGRewardVideoAd mockRewardAd = mock(LGRewardVideoAd.class);
    private Activity activity;

    /** The adapter is a singleton: every test starts with all slots empty. */
    @Before
    public void emptyEverySlot() {
        // A real Robolectric activity is needed because the permission assertion reads what was
        // requested from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (Kind kind : Kind.values()) {
            // Replacing the listener first keeps the load and show below from reaching a previous
            // test's mock, and leaves an unused mock in each slot.
            setListener(kind, mock(MyRewardListener.class));
            load(kind, "unit");
            // Showing plays the ad through to its close, which the close test shows empties the
            // slot.
            show(kind);
        }
    }

    @Test
    public void initAdStartsTheSdkWithTheGivenIdsAndRewardLoadsAskForThePermissions() {
        ArgumentCaptor<LGConfig> config = ArgumentCaptor.forClass(LGConfig.class);
        // CALLS_REAL_METHODS lets LGSDK.init really run, so init callbacks fire and the log
        // checked below is written, while the static mock still records the call for the captor;
        // it ends with the try block.
        try (MockedStatic<LGSDK> sdk = mockStatic(LGSDK.class, CALLS_REAL_METHODS)) {
            adapter.initAd(activity, "app", "Game", "channel", "Studio", "Road 1",
                    "cm", "cmKey", "cu", "cuKey", "ct", "ctKey");
            sdk.verify(() -> LGSDK.init(any(), config.capture()));
        }
        LGConfig given = config.getValue();
        // The argument order of initAd differs from the config: initAd(activity, "app", "Game",
        // "channel", ...) must give appID "app", appName "Game" and channel "channel".
        assertEquals(Arrays.asList("app", "channel", "Game", "Studio", "Road 1"), Arrays.asList(given.appID,
                given.channel, given.appName, given.appCompanyName, given.appCompanyRegisterAddress));
        assertEquals(Arrays.asList("cm", "cmKey", "cu", "cuKey", "ct", "ctKey"), Arrays.asList(
                given.oneKeyLoginConfig.cmAppId, given.oneKeyLoginConfig.cmAppKey, given.oneKeyLoginConfig.cuAppId,
                given.oneKeyLoginConfig.cuAppKey, given.oneKeyLoginConfig.ctAppId, given.oneKeyLoginConfig.ctAppKey));
        // The test expects the init success to be logged at ERROR level under the adapter's TAG,
        // so lowering that log level breaks this assertion.
        assertTrue(ShadowLog.getLogsForTag(OhayooAdAdapter.TAG).stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.contains("onInitSuccess")));

        // Loading a reward is expected to ask for permissions; the shadow keeps only the last
        // request, which must hold exactly these five in this order.
        adapter.loadReward(activity, "unit", "user", "coins", 5);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void plainFullScreenVideoPlaysToItsListener() {
        assertPlaysThroughToItsListener(Kind.FULL_SCREEN);
    }

    @Test
    public void expressFullScreenVideoPlaysToItsListener() {
        assertPlaysThroughToItsListener(Kind.FULL_SCREEN_EXPRESS);
    }

    @Test
    public void plainRewardVideoPlaysToItsListenerAndRewardsWithOne() {
        // "1" is how the plain reward kind reports a verified reward; "5" is the amount that load
        // passes for every reward kind.
        assertPlaysThroughToItsListener(Kind.REWARD, "1", "5");
    }

    @Test
    public void expressRewardVideoPlaysToItsListenerAndRewardsWithTrue() {
        // The express kind reports the verdict as the text "true" instead, with the same amount of
        // 5.
        assertPlaysThroughToItsListener(Kind.REWARD_EXPRESS, "true", "5");
    }

    @Test
    public void eachKindFillsOnlyItsOwnSlotAndReportsOnlyToItsOwnListener() {
        for (Kind kind : Kind.values()) {
            // New mocks on each pass, so verifyNoInteractions below sees only this pass's events.
            Map<Kind, MyRewardListener> listeners = listenEverywhere();
            load(kind, "");
            // An empty unit id makes the SDK's manager fail; the listener is expected to get the
            // code and message joined with nothing between them, "40001codeID is empty".
            verify(listeners.get(kind)).onRewardedVideoAdFailedToLoad(
                    LGAdManager.ERROR_CODE_NO_CODE_ID + LGAdManager.ERROR_MESSAGE_NO_CODE_ID);
            load(kind, "unit");
            verify(listeners.get(kind)).onRewardedReadyAd();
            for (Kind other : Kind.values()) {
                // Only the kind just loaded may be ready.
                assertEquals(kind + " loaded, " + other + " ready", other == kind, isReady(other));
                if (other != kind) {
                    verifyNoInteractions(listeners.get(other));
                }
            }
            // Empties this slot again so the next pass starts with every slot empty.
            show(kind);
        }
    }

    @Test
    public void showWithNothingLoadedCallsNoListener() {
        Map<Kind, MyRewardListener> listeners = listenEverywhere();
        for (Kind kind : Kind.values()) {
            show(kind);
        }
        // The values are passed as one varargs array, so a single call checks all four mocks.
        verifyNoInteractions(listeners.values().toArray());
    }

    @Test
    public void closeEmptiesTheSlotBeforeTheListenerHearsOfIt() {
        for (Kind kind : Kind.values()) {
            MyRewardListener listener = mock(MyRewardListener.class);
            // An array so the lambda can write to it, starting at true so the assertion also fails
            // if the answer never runs.
            boolean[] readyAtClose = {true};
            // Records isReady at the moment the close event arrives, to prove the slot is already
            // empty when the listener hears of the close.
            doAnswer(invocation -> readyAtClose[0] = isReady(kind)).when(listener).onRewardedVideoAdClosed("");
            setListener(kind, listener);
            load(kind, "unit");
            show(kind);
            verify(listener).onRewardedVideoAdClosed("");
            assertFalse(kind + " still ready at its close", readyAtClose[0]);
        }
    }

    @Test
    public void nullListenersAreSkippedAndTheAdStillPlaysToItsClose() {
        for (Kind kind : Kind.values()) {
            // A null listener must neither throw during load or show nor keep the ad from loading
            // and closing.
            setListener(kind, null);
            load(kind, "unit");
            assertTrue(isReady(kind));
            show(kind);
            assertFalse(kind + " not closed", isReady(kind));
        }
    }

    @Test
    public void clickIsReportedAndSkipIsOnlyLogged() {
        Map<Kind, MyRewardListener> listeners = listenEverywhere();
        // The static mock is active only inside this block; the loads and shows inside it get mock
        // ads, whose show does nothing, so every event below is raised by the test.
        try (MockedStatic<LGSDK> ignored = sdkHandingOutMockAds()) {
            for (Kind kind : new Kind[] {Kind.FULL_SCREEN, Kind.FULL_SCREEN_EXPRESS}) {
                LGFullScreenVideoAd.InteractionCallback callback = shownFullScreenCallback(kind);
                callback.onAdVideoBarClick();
                callback.onSkippedVideo();
            }
            for (Kind kind : new Kind[] {Kind.REWARD, Kind.REWARD_EXPRESS}) {
                LGRewardVideoAd.InteractionCallback callback = shownRewardCallback(kind);
                callback.onAdVideoBarClick();
                callback.onSkippedVideo();
            }
        }
        // Each listener heard only ready and click: the skip is not passed on, and no start or
        // close comes because mock ads never play.
        for (MyRewardListener listener : listeners.values()) {
            InOrder order = inOrder(listener);
            order.verify(listener).onRewardedReadyAd();
            order.verify(listener).onRewardedVideoClickAd();
            verifyNoMoreInteractions(listener);
        }
    }

    @Test
    public void rewardPlaybackErrorReportsOpenFailedAndKeepsTheAdReady() {
        Map<Kind, MyRewardListener> listeners = listenEverywhere();
        try (MockedStatic<LGSDK> ignored = sdkHandingOutMockAds()) {
            for (Kind kind : new Kind[] {Kind.REWARD, Kind.REWARD_EXPRESS}) {
                shownRewardCallback(kind).onVideoError();
                // The error is expected as open-failed with an empty string, and the slot stays
                // loaded because no close followed.
                verify(listeners.get(kind)).onRewardedVideoAdOpenFailed("");
                assertTrue(kind + " emptied by an error", isReady(kind));
            }
        }
    }

    @Test
    public void plainRewardOnlyWhenVerifiedExpressRewardAlwaysWithTheVerdict() {
        Map<Kind, MyRewardListener> listeners = listenEverywhere();
        try (MockedStatic<LGSDK> ignored = sdkHandingOutMockAds()) {
            for (Kind kind : new Kind[] {Kind.REWARD, Kind.REWARD_EXPRESS}) {
                LGRewardVideoAd.InteractionCallback callback = shownRewardCallback(kind);
                // A failed verification with amount 7, then a passed one with 8, lets the two
                // kinds be told apart.
                callback.onRewardVerify(false, 7, "coins");
                callback.onRewardVerify(true, 8, "coins");
            }
        }
        MyRewardListener plain = listeners.get(Kind.REWARD);
        // The plain kind passes on only the verified reward, as ("1", "8"), and never the
        // unverified 7.
        verify(plain).onRewarded("1", "8");
        verify(plain, never()).onRewarded(any(), eq("7"));
        InOrder express = inOrder(listeners.get(Kind.REWARD_EXPRESS));
        // The express kind passes on both verdicts in order, as ("false", "7") then ("true", "8").
        express.verify(listeners.get(Kind.REWARD_EXPRESS)).onRewarded("false", "7");
        express.verify(listeners.get(Kind.REWARD_EXPRESS)).onRewarded("true", "8");
    }

    /** Set, load, ready, show, not ready: the listener hears the whole play, with the reward if one is given. */
    private void assertPlaysThroughToItsListener(Kind kind, String... rewarded) {
        // A fresh mock so verifyNoMoreInteractions at the end sees only this play.
        MyRewardListener listener = mock(MyRewardListener.class);
        setListener(kind, listener);
        load(kind, "unit");
        assertTrue(kind + " not ready after its load", isReady(kind));
        // The SDK here plays a shown ad synchronously, so all events below have arrived when show
        // returns.
        show(kind);
        assertFalse(kind + " still ready after its close", isReady(kind));
        InOrder order = inOrder(listener);
        order.verify(listener).onRewardedReadyAd();
        order.verify(listener).onRewardedVideoStarted();
        order.verify(listener).onRewardedVideoCompleted();
        // Empty for the full-screen kinds, which get no reward event; for rewards it holds the
        // expected verdict text and amount.
        if (rewarded.length > 0) {
            order.verify(listener).onRewarded(rewarded[0], rewarded[1]);
        }
        order.verify(listener).onRewardedVideoAdClosed("");
        // Also proves no click, skip or error event was sent during a plain play.
        verifyNoMoreInteractions(listener);
    }

    private Map<Kind, MyRewardListener> listenEverywhere() {
        // EnumMap keeps the listeners in Kind order, which the loops over its values follow.
        Map<Kind, MyRewardListener> listeners = new EnumMap<>(Kind.class);
        for (Kind kind : Kind.values()) {
            listeners.put(kind, mock(MyRewardListener.class));
            setListener(kind, listeners.get(kind));
        }
        return listeners;
    }

    /** The SDK's ad manager loads mock ads, whose events the test then raises itself. */
    private MockedStatic<LGSDK> sdkHandingOutMockAds() {
        // The manager is a mock, so each load answers at once by handing the shared mock ad to the
        // listener passed as the load's second argument; an empty unit id therefore cannot fail
        // while this mock is active.
        LGAdManager manager = mock(LGAdManager.class);
        doAnswer(invocation -> {
            invocation.<LGAdManager.FullScreenVideoAdListener>getArgument(1).onFullScreenVideoAdLoad(mockFullScreenAd);
            return null;
        }).when(manager).loadFullScreenVideoAd(any(), any());
        doAnswer(invocation -> {
            invocation.<LGAdManager.RewardVideoAdListener>getArgument(1).onRewardVideoAdLoad(mockRewardAd);
            return null;
        }).when(manager).loadRewardVideoAd(any(), any());
        // Without CALLS_REAL_METHODS every other LGSDK static method does nothing or returns a
        // default. The caller owns the returned mock and must close it, as each test's
        // try-with-resources does, or LGSDK stays mocked on this thread.
        MockedStatic<LGSDK> sdk = mockStatic(LGSDK.class);
        sdk.when(LGSDK::getAdManager).thenReturn(manager);
        return sdk;
    }

    private LGFullScreenVideoAd.InteractionCallback shownFullScreenCallback(Kind kind) {
        // Load then show so the adapter hands its interaction callback to the mock ad.
        load(kind, "unit");
        show(kind);
        ArgumentCaptor<LGFullScreenVideoAd.InteractionCallback> callback =
                ArgumentCaptor.forClass(LGFullScreenVideoAd.InteractionCallback.class);
        // Both full-screen kinds set callbacks on the same mock ad, so atLeastOnce accepts several
        // calls and getValue returns the last one captured, which belongs to the kind just shown.
        verify(mockFullScreenAd, atLeastOnce()).setInteractionCallback(callback.capture());
        return callback.getValue();
    }

    private LGRewardVideoAd.InteractionCallback shownRewardCallback(Kind kind) {
        load(kind, "unit");
        show(kind);
        ArgumentCaptor<LGRewardVideoAd.InteractionCallback> callback =
                ArgumentCaptor.forClass(LGRewardVideoAd.InteractionCallback.class);
        // Same as for full-screen ads: both reward kinds share mockRewardAd, and the last captured
        // callback is this kind's.
        verify(mockRewardAd, atLeastOnce()).setInteractionCallback(callback.capture());
        return callback.getValue();
    }

    /**
     * All helpers but load use the unit id "unit", so load's id only decides whether the SDK
     * accepts the request.
     */
    private void setListener(Kind kind, MyRewardListener listener) {
        switch (kind) {
            case FULL_SCREEN: adapter.setFullScreenVideoListener(activity, "unit", listener); break;
            case FULL_SCREEN_EXPRESS: adapter.setFullScreenExpressVideoListener(activity, "unit", listener); break;
            case REWARD: adapter.setRewardListener(activity, "unit", listener); break;
            default: adapter.setRewardExpressAdListener(activity, "unit", listener);
        }
    }

    private void load(Kind kind, String unitId) {
        switch (kind) {
            case FULL_SCREEN: adapter.loadFullScreennVideo(activity, unitId); break;
            case FULL_SCREEN_EXPRESS: adapter.loadFullScreennExpressVideo(activity, unitId); break;
            // Reward loads always name user "user", reward "coins" and amount 5; that 5 comes back
            // in onRewarded.
            case REWARD: adapter.loadReward(activity, unitId, "user", "coins", 5); break;
            default: adapter.loadExpressReward(activity, unitId, "user", "coins", 5);
        }
    }

    private boolean isReady(Kind kind) {
        switch (kind) {
            case FULL_SCREEN: return adapter.isReadyFullScreenVideo("unit");
            case FULL_SCREEN_EXPRESS: return adapter.isReadyFullScreenExpressVideo("unit");
            case REWARD: return adapter.isReadyReward("unit");
            default: return adapter.isReadyExpressReward("unit");
        }
    }

    private void show(Kind kind) {
        switch (kind) {
            case FULL_SCREEN: adapter.showFullScreenVideo(activity, "unit"); break;
            case FULL_SCREEN_EXPRESS: adapter.showFullScreenExPressVideo(activity, "unit"); break;
            case REWARD: adapter.showReward(activity, "unit"); break;
            default: adapter.showExpressReward(activity, "unit");
        }
    }
}
