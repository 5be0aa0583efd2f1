package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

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

  @Nullable
  public String getDisplayName() {
    return account.getDisplayName();
  }

  @Nullable
  public String getEmail() {
    return account.getEmail();
  }

  @Nullable
  public Uri getPhotoUrl() {
    return account.getPhotoUrl() == null ? null : Uri.parse(account.getPhotoUrl());
  }
}
