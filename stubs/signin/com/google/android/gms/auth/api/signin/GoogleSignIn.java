package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google sign-in (a sign-in service, not rebuilt here). The account picker's result
 * carries the chosen account as extras (id, idToken, displayName, email, photoUrl); a result
 * without one is a cancelled sign-in. Accounts that signed in are kept by their id token.
 */
public class GoogleSignIn {
  private static final int SIGN_IN_CANCELLED = 12501;
  static final Map<String, GoogleSignInAccount> signedIn = new HashMap<>();

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient();
  }

  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    if (data == null || data.getStringExtra("idToken") == null) {
      return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
    GoogleSignInAccount account = new GoogleSignInAccount(data);
    signedIn.put(account.getIdToken(), account);
    return Tasks.forResult(account);
  }

  /** The account that signed in with this id token, or null. */
  public static GoogleSignInAccount accountFor(String idToken) {
    return signedIn.get(idToken);
  }
}
