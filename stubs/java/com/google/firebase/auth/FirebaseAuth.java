// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves.
// MyLoginActivity signs in to Firebase with a Google or Facebook credential or with Twitter as an
// OAuth provider; here every sign-in fails through the task's failure path the screen handles.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new Exception(credential.getProvider() + " 登录在此不可用 (sign-in not available here)"));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new Exception(provider.getProviderId() + " 登录在此不可用 (sign-in not available here)"));
    }
}
