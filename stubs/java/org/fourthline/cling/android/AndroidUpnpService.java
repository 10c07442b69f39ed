// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** What the bound AndroidUpnpServiceImpl hands to DLNACastActivity. */
public interface AndroidUpnpService {

    Registry getRegistry();

    ControlPoint getControlPoint();
}
