// Stand-in for Twitter Kit's TwitterLoginButton (com.twitter.sdk.android.core.identity), which no
// registry serves. MyLoginActivity only declares a field of this type (its Twitter sign-in goes
// through Firebase's OAuthProvider), so this is a plain button.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.widget.Button;

public class TwitterLoginButton extends Button {

    public TwitterLoginButton(Context context) {
        super(context);
    }
}
