// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/** Asks the renderer for its volume. */
public abstract class GetVolume extends ActionCallback {

    public GetVolume(UnsignedIntegerFourBytes instanceId, Service service) {
        super(new ActionInvocation(service, "GetVolume"));
    }

    @Override
    public void success(ActionInvocation invocation) {
    }

    /** The renderer's volume, once it answers. */
    public abstract void received(ActionInvocation invocation, int currentVolume);
}
