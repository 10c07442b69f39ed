// Stand-in for the camera library's JCameraListener (com.cjt2325.cameralibrary), which no registry
// serves. Written for this app: told of a taken picture or a recorded video.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
