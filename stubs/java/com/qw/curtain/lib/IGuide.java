// Stand-in for Curtain's IGuide (com.qw.curtain.lib), which no registry serves. Written for this
// app: the guide overlay on screen, which the app closes from its buttons.
package com.qw.curtain.lib;

public interface IGuide {
    void dismissGuide();
}
