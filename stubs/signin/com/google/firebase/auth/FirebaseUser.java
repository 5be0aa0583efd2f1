package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Firebase auth (a sign-in service, not rebuilt here): the user of the Google account
 * that signed in.
 */
public class FirebaseUser {
  private final GoogleSignInAccount account;

  FirebaseUser(GoogleSignInAccount account) {
    this.account = account;
  }

  public String getUid() {
    return account.getId();
  }

  public String getDisplayName() {
    return account.getDisplayName();
  }

  public String getEmail() {
    return account.getEmail();
  }

  public Uri getPhotoUrl() {
    return account.getPhotoUrl() == null ? null : Uri.parse(account.getPhotoUrl());
  }
}
