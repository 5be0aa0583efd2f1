package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
