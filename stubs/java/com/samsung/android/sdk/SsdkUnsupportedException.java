// Stand-in for the Samsung Mobile SDK's SsdkUnsupportedException (com.samsung.android.sdk), which no
// registry serves. Sgesture.initialize throws it: this device has no Samsung gesture support.
// TabActivity.initSgesture catches it.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {

    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
