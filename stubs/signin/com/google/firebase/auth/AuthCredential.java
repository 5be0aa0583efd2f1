package com.google.firebase.auth;

/**
 * Stand-in for Firebase auth (a sign-in service, not rebuilt here): a plain replacement with only
 * what the app calls.
 */
public class AuthCredential {
  final String idToken;

  AuthCredential(String idToken) {
    this.idToken = idToken;
  }
}
