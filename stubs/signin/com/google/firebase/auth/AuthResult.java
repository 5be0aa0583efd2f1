package com.google.firebase.auth;

/**
 * Stand-in for Firebase auth (a sign-in service, not rebuilt here): a plain replacement with only
 * what the app calls.
 */
public class AuthResult {
  private final FirebaseUser user;

  AuthResult(FirebaseUser user) {
    this.user = user;
  }

  public FirebaseUser getUser() {
    return user;
  }
}
