package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdDismissedFullScreenContent() {}
}
