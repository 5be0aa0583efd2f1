package com.google.ads.mediation.facebook;

import android.os.Bundle;

/** Stand-in for the ad SDK's Facebook mediation extras (an ad service, not rebuilt here). */
public class FacebookExtras {
  public Bundle build() {
    return new Bundle();
  }
}
