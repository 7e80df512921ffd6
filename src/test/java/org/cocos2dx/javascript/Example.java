package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: Robolectric hosts AppActivity, and the game's script asks for a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Prints every log line, including the scripts the bridge stub logs, to the console.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showVideo();
        // Without idling, the load the stub posts would never run and no result would reach the
        // game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
