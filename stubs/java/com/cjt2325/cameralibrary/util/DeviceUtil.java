// Stand-in for the camera library's DeviceUtil (com.cjt2325.cameralibrary), which no registry
// serves. Written for this app: names the device for the camera screen's log.
package com.cjt2325.cameralibrary.util;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
