// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.model.meta;

/** A device this app itself offers. */
public class LocalDevice extends Device {

    public LocalDevice(DeviceDetails details, Service... services) {
        super(details, services);
    }
}
