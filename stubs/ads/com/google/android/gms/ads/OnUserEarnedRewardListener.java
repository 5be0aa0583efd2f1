package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem reward);
}
