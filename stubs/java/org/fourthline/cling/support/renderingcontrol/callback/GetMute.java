// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/** Asks the renderer whether it is muted. */
public abstract class GetMute extends ActionCallback {

    public GetMute(UnsignedIntegerFourBytes instanceId, Service service) {
        super(new ActionInvocation(service, "GetMute"));
    }

    @Override
    public void success(ActionInvocation invocation) {
    }

    /** Whether the renderer is muted, once it answers. */
    public abstract void received(ActionInvocation invocation, boolean currentMute);
}
