package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase auth (a sign-in service, not rebuilt here). A Google credential signs in
 * only when its id token is that of an account that signed in with Google; that account's user is
 * then the current user.
 */
public class FirebaseAuth {
  private static final FirebaseAuth instance = new FirebaseAuth();
  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    GoogleSignInAccount account = GoogleSignIn.accountFor(credential.idToken);
    if (account == null) {
      return Tasks.forException(new IllegalArgumentException("The credential is not valid"));
    }
    currentUser = new FirebaseUser(account);
    return Tasks.forResult(new AuthResult(currentUser));
  }

  public void signOut() {
    currentUser = null;
  }
}
