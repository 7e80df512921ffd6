/*
 * These tests drive AppActivity under Robolectric, using RewardAd's static flags to choose how the
 * ad behaves, and compare the scripts that the bridge logged.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.huawei.hms.ads.reward.RewardAd;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Before
    public void launch() {
        // The flags are static and outlive a test, so each one is reset before the activity is
        // built.
        RewardAd.loadErrorCode = 0;
        RewardAd.showErrorCode = 0;
        RewardAd.closedEarly = false;
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Asks for a video as the game's script does; returns the scripts that reached the game. */
    private static String playVideo() {
        // Earlier log lines are cleared so that only this call's scripts are returned.
        ShadowLog.clear();
        AppActivity.showVideo();
        // This advances the main looper so that the posted showVideo runnable and the ad's posted
        // load both run before the log is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String scripts = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge"))
            scripts += item.msg + " ";
        return scripts;
    }

    @Test
    public void watchedVideoEarnsReward() {
        // The looper is not idled here, so the load is still pending when playVideo asks again.
        AppActivity.showVideo();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The second call comes while the ad loads and sends nothing.
        assertEquals("cc.forbidPhoneMonitor() cc.videoFinish(1) ", playVideo());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedLoadSendsNoReward() {
        // With a nonzero code the load fails, and no forbidPhoneMonitor is expected because
        // nothing plays.
        RewardAd.loadErrorCode = 3;
        assertEquals("cc.videoFinish(2) ", playVideo());
        assertEquals("激励广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unwatchedVideoAfterARewardSendsNoReward() {
        // This first full playback means the following cases check a later request.
        playVideo();
        RewardAd.closedEarly = true;
        assertEquals("cc.forbidPhoneMonitor() cc.videoFinish(2) ", playVideo());
        // A show failure is still expected to send forbidPhoneMonitor first.
        RewardAd.showErrorCode = 1;
        assertEquals("cc.forbidPhoneMonitor() cc.videoFinish(2) ", playVideo());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
