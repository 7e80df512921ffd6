/*
 * Wraps a rewarded video ad for the host activity. init stores the context and builds both the ad
 * and a progress dialog that cannot be cancelled. showVideo or loadVideo then shows the dialog,
 * loads the ad, and shows it once it has loaded. The state field starts each attempt at 2 and
 * becomes 1 only when the reward callback fires. Closing or failing passes state to sendReward,
 * which reports it to the host activity after a short delay.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class VideoAds extends Activity {
    private static final String TAG = "VideoAds";
    private RewardAd mRewardVideoAd = null;
    private Context appContext = null;
    private ProgressDialog mProgressDialog;
    /**
     * Outcome reported to the host: 2 for no reward, 1 once onRewarded runs.
     */
    private int state = 2;

    /**
     * Must run before loadVideo, which reads the dialog. The context must be an AppActivity, since
     * the callbacks cast it to one.
     */
    public void init(Context context) {
        appContext = context;
        createVideo();
        createProgressDialog();
    }

    private void createVideo() {
        // 1．构造激励视频广告对象
        Log.e(TAG, "==== 构造激励视频广告对象 ====");
        mRewardVideoAd = new RewardAd(appContext, "YOUR_REWARD_AD_ID");
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    private void createProgressDialog() {
        if (mProgressDialog == null) {
            Log.e(TAG, "==== 创建视频遮罩 ====");
            mProgressDialog = new ProgressDialog(appContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("视频加载中，请稍候.....");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
    }

    private void showProgressDialog() {
        createProgressDialog();
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    public void loadVideo() {
        // An open dialog means a load is already running, so a repeated call returns without
        // starting a second request.
        if (mProgressDialog.isShowing()) {
            Log.e(TAG, "==== 加载窗口展示中 ====");
            return;
        }

        showProgressDialog();

        if (mRewardVideoAd == null)
            createVideo();

        //失败
        state = 2;
        // 2．构造激励视频广告加载监听器
        RewardAdLoadListener adLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // 加载广告失败逻辑
                Log.e(TAG, "==== 激励广告加载失败 ==== errorCode =" + errorCode);
                Toast.makeText(appContext, "激励广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
                // Reports the 2 set when this load began, so a failed load always counts as no
                // reward.
                sendReward(state);
            }

            @Override
            public void onRewardedLoaded() {
                // 加载广告成功逻辑
                Log.e(TAG, "==== 请求视频广告成功 ====");
                ((AppActivity) appContext).forbidPhoneMonitor();
                // Shows the ad as soon as it loads, so the dialog stays up until the ad closes or
                // fails to show.
                showLoadVideo();
            }
        };
        // 3，开始加载广告
        mRewardVideoAd.loadAd(new AdParam.Builder().build(), adLoadListener);
    }

    private void showLoadVideo() {
        // 展示激励视频广告
        mRewardVideoAd.show((Activity) appContext, new RewardAdStatusListener() {
            @Override
            public void onRewardAdOpened() {
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                // 广告展示失败逻辑
                dismissProgressDialog();
                Log.e(TAG, "==== 视频播放失败 ====" + errorCode);
                state = 2;
                sendReward(state);
            }

            @Override
            public void onRewardAdClosed() {
                // 广告被关闭逻辑
                Log.e(TAG, "==== 视频广告被关闭 ====" + state);
                dismissProgressDialog();
                // Sends 1 if onRewarded ran before closing, otherwise the 2 set when loading
                // began.
                sendReward(state);
            }

            @Override
            public void onRewarded(Reward reward) {
                Log.e(TAG, "==== 视频播放完成，给奖励 ====");
                // Only records the outcome; the host hears of it when the ad is closed.
                state = 1;
                // 发放广告奖励逻辑
            }
        });
    }

    public void showVideo() {
        loadVideo();
    }

    public void sendReward(final int isSuccess) {
        Log.e(TAG, "==== 视频结束回调 ===="  + isSuccess);
        // The Handler binds to the calling thread's Looper, and the 200 ms delay runs the host
        // callback after this ad callback has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ((AppActivity) appContext).showVideoFinish(isSuccess);
            }
        }, 200);
    }
}
