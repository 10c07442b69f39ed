// Stand-in for the Samsung gesture SDK's Sgesture (com.samsung.android.sdk.gesture), which no
// registry serves. TabActivity.initSgesture creates one and initializes it; no device here has the
// Samsung gesture hardware, so initialize reports that it is unsupported.
package com.samsung.android.sdk.gesture;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Sgesture {

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        throw new SsdkUnsupportedException("Samsung 手势 SDK 在此设备上不可用");
    }
}
