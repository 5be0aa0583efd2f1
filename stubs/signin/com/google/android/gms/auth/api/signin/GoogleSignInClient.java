package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google sign-in (a sign-in service, not rebuilt here). Its sign-in intent stands for
 * the account picker, whose result brings the chosen account back to the caller.
 */
public class GoogleSignInClient {
  public static final String ACTION_PICK_ACCOUNT = "com.google.android.gms.auth.api.signin.PICK_ACCOUNT";

  public Intent getSignInIntent() {
    return new Intent(ACTION_PICK_ACCOUNT);
  }

  public Task<Void> signOut() {
    GoogleSignIn.signedIn.clear();
    return Tasks.forResult(null);
  }
}
