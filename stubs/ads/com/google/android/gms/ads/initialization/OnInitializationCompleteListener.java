package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
