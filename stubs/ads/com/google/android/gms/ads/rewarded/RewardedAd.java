package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): every load succeeds, and showing the
 * ad earns its reward at once.
 */
public class RewardedAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback callback) {
    RewardedAd ad = new RewardedAd();
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  /**
   * Nothing is drawn and the activity is ignored, unlike the SDK, which shows a full-screen ad;
   * every callback here runs inside this call.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdShowedFullScreenContent();
    }
    listener.onUserEarnedReward(new RewardItem() {});
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
