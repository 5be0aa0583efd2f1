package com.google.firebase.auth;

/**
 * Stand-in for Firebase auth (a sign-in service, not rebuilt here): a plain replacement with only
 * what the app calls.
 */
public class GoogleAuthProvider {
  public static AuthCredential getCredential(String idToken, String accessToken) {
    return new AuthCredential(idToken);
  }
}
