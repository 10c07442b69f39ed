// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.controlpoint;

/** Searches for devices and runs actions on them. The search finds nothing; an action fails. */
public class ControlPoint {

    /** No UPnP network is reachable here, so no device answers. */
    public void search() {
    }

    public void execute(ActionCallback callback) {
        callback.failure(callback.getActionInvocation(), null, "投屏设备不可用: " + callback.getActionInvocation().getActionName());
    }
}
