package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): a plain replacement with only what
 * the app calls.
 */
public class AdRequest {
  public static class Builder {
    public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
