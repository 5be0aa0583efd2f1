package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google sign-in (a sign-in service, not rebuilt here): a plain replacement with only
 * what the app calls.
 */
public class GoogleSignInAccount {
  private final Intent result;

  GoogleSignInAccount(Intent result) {
    this.result = result;
  }

  public String getId() {
    return result.getStringExtra("id");
  }

  public String getIdToken() {
    return result.getStringExtra("idToken");
  }

  public String getDisplayName() {
    return result.getStringExtra("displayName");
  }

  public String getEmail() {
    return result.getStringExtra("email");
  }

  public String getPhotoUrl() {
    return result.getStringExtra("photoUrl");
  }
}
