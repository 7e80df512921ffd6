// Stand-in for the HMS ads SDK's rewarded ad: no ad service is reached. The ad loads on the main looper's
// next turn, plays to its reward and closes; only a test sets a failure.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public static int loadErrorCode = 0;
    public static int showErrorCode = 0;
    public static boolean closedEarly = false;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, final RewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loadErrorCode != 0)
                    listener.onRewardAdFailedToLoad(loadErrorCode);
                else
                    listener.onRewardedLoaded();
            }
        });
    }

    /**
     * In this stub the listeners fire before show returns; the HMS SDK calls them as the video
     * plays.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (showErrorCode != 0) {
            listener.onRewardAdFailedToShow(showErrorCode);
            return;
        }
        listener.onRewardAdOpened();
        if (!closedEarly)
            listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
