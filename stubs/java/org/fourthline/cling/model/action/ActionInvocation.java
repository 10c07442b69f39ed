// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

/** An action by name on a service. */
public class ActionInvocation {

    private final String actionName;

    public ActionInvocation(Service service, String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
