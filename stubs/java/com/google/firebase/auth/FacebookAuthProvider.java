// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves.
// MyLoginActivity signs in to Firebase with a Google or Facebook credential or with Twitter as an
// OAuth provider; here every sign-in fails through the task's failure path the screen handles.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com");
    }
}
