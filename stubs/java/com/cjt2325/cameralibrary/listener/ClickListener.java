// Stand-in for the camera library's ClickListener (com.cjt2325.cameralibrary), which no registry
// serves. Written for this app: told of a tap on the left or right button of the camera screen.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
