// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves.
// MyLoginActivity signs in to Firebase with a Google or Facebook credential or with Twitter as an
// OAuth provider; here every sign-in fails through the task's failure path the screen handles.
package com.google.firebase.auth;

/** A sign-in provider by id, such as twitter.com. */
public class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {

        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
