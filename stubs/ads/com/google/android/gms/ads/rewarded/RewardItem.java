package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public interface RewardItem {}
