// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.support.model;

/** Where playback on a renderer stands. */
public class PositionInfo {

    private final long trackElapsedSeconds;

    public PositionInfo(long trackElapsedSeconds) {
        this.trackElapsedSeconds = trackElapsedSeconds;
    }

    public long getTrackElapsedSeconds() {
        return trackElapsedSeconds;
    }
}
