package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public class LoadAdError extends AdError {
  public LoadAdError(String message) {
    super(message);
  }
}
