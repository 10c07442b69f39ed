// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.model.meta;

/** A device found on the network. */
public class RemoteDevice extends Device {

    public RemoteDevice(DeviceDetails details, Service... services) {
        super(details, services);
    }
}
