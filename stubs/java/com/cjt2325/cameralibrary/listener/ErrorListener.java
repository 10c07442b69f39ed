// Stand-in for the camera library's ErrorListener (com.cjt2325.cameralibrary), which no registry
// serves. Written for this app: told when the camera cannot be used, or recording is refused.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
