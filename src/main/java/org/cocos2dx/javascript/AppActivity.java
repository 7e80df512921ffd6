/*
 * Runs the game's activity and passes rewarded-video requests from the script to VideoAds on the
 * UI thread. Results go back to the script as evaluated strings.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Activity {
    /**
     * This field is set in onCreate, and showVideo reads it, so the script must not call showVideo
     * before the activity is created.
     */
    private static AppActivity app = null;
    private VideoAds videoAds = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        videoAds = new VideoAds();
        videoAds.init(this);
    }

    // 脚本调用：播放激励视频（脚本桥不在 UI 线程）
    public static void showVideo() {
        app.runOnUiThread(new Runnable() {
            public void run() {
                app.videoAds.showVideo();
            }
        });
    }

    public void forbidPhoneMonitor() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.forbidPhoneMonitor()");
    }

    // 通知脚本视频结果：1 获得奖励，2 未获得
    public void showVideoFinish(int isSuccess) {
        // The int goes into the script text unchanged, so 2 becomes "cc.videoFinish(2)".
        Cocos2dxJavascriptJavaBridge.evalString("cc.videoFinish(" + isSuccess + ")");
    }
}
