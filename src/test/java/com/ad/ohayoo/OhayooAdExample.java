/*
 * Drives the adapter as a game would, printing every listener event and the readiness of all four
 * slots. It starts the SDK, registers one printing listener per ad kind under its own unit id, and
 * shows a reward before anything is loaded. It then loads all four kinds and shows all four. Runs
 * under Robolectric as a test but asserts nothing.
 */
package com.ad.ohayoo;

import android.app.Activity;

import com.max.common.MyRewardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * An example, not a test: does what a game does with the adapter, printing every event.
 * Run it with `mvn -q test -Dtest=OhayooAdExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class OhayooAdExample {

    @Test
    public void playTheGamesPart() {
        // Sends android.util.Log output, including the adapter's, to the console so it appears
        // mixed in with the printed events.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OhayooAdAdapter ads = OhayooAdAdapter.getInstance();

        ads.initAd(activity, "sample-app-id", "Sample Game", "sample-channel", "Sample Studio",
                "1 Sample Road", "cm-app-id", "cm-app-key", "cu-app-id", "cu-app-key", "ct-app-id", "ct-app-key");
        ads.setFullScreenVideoListener(activity, "full-unit", new PrintingListener("full-screen"));
        ads.setFullScreenExpressVideoListener(activity, "full-express-unit", new PrintingListener("express full-screen"));
        ads.setRewardListener(activity, "reward-unit", new PrintingListener("reward"));
        ads.setRewardExpressAdListener(activity, "reward-express-unit", new PrintingListener("express reward"));

        System.out.println("== show the reward before anything is loaded (nothing may happen)");
        // The reward slot has not been loaded yet, so no reward event is expected to print here.
        ads.showReward(activity, "reward-unit");

        System.out.println("== load");
        ads.loadFullScreennVideo(activity, "full-unit");
        ads.loadFullScreennExpressVideo(activity, "full-express-unit");
        // The user id, reward name and amount go into the reward request; the SDK here hands the
        // amount back, so this kind should print 10 in onRewarded and the express kind 3.
        ads.loadReward(activity, "reward-unit", "player-42", "coins", 10);
        ads.loadExpressReward(activity, "reward-express-unit", "player-42", "gems", 3);
        // After the loads, all four slots are expected to print true.
        printReadiness(ads);

        System.out.println("== show");
        ads.showFullScreenVideo(activity, "full-unit");
        ads.showFullScreenExPressVideo(activity, "full-express-unit");
        ads.showReward(activity, "reward-unit");
        ads.showExpressReward(activity, "reward-express-unit");
        // Each show plays through to its close, which empties its slot, so all four are expected
        // to print false.
        printReadiness(ads);
    }

    private static void printReadiness(OhayooAdAdapter ads) {
        System.out.println("ready: full-screen=" + ads.isReadyFullScreenVideo("full-unit")
                + " express full-screen=" + ads.isReadyFullScreenExpressVideo("full-express-unit")
                + " reward=" + ads.isReadyReward("reward-unit")
                + " express reward=" + ads.isReadyExpressReward("reward-express-unit"));
    }

    /** The game's listener for one kind of ad: prints each event with its arguments. */
    private static class PrintingListener implements MyRewardListener {
        /**
         * The label printed in brackets ahead of each event, so the four listeners' lines can be
         * told apart.
         */
        private final String kind;

        PrintingListener(String kind) {
            this.kind = kind;
        }

        private void print(String event) {
            System.out.println("[" + kind + "] " + event);
        }

        @Override
        public void onRewardedReadyAd() {
            print("onRewardedReadyAd()");
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(String error) {
            // String arguments are printed in quotes so that an empty one shows as "" instead of
            // vanishing.
            print("onRewardedVideoAdFailedToLoad(\"" + error + "\")");
        }

        @Override
        public void onRewardedVideoStarted() {
            print("onRewardedVideoStarted()");
        }

        @Override
        public void onRewardedVideoClickAd() {
            print("onRewardedVideoClickAd()");
        }

        @Override
        public void onRewardedVideoCompleted() {
            print("onRewardedVideoCompleted()");
        }

        @Override
        public void onRewardedVideoAdClosed(String info) {
            // The adapter is expected to report a close with an empty string, printed as
            // onRewardedVideoAdClosed("").
            print("onRewardedVideoAdClosed(\"" + info + "\")");
        }

        @Override
        public void onRewardedVideoAdOpenFailed(String error) {
            print("onRewardedVideoAdOpenFailed(\"" + error + "\")");
        }

        @Override
        public void onRewarded(String rewardVerify, String rewardAmount) {
            // Both values arrive as text, e.g. onRewarded("1", "10") for the plain reward kind.
            print("onRewarded(\"" + rewardVerify + "\", \"" + rewardAmount + "\")");
        }
    }
}
