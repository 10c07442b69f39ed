// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.Arrays;
import java.util.List;

/** A UPnP device: its details and the services it offers. */
public abstract class Device {

    private final DeviceDetails details;
    private final List<Service> services;

    protected Device(DeviceDetails details, Service... services) {
        this.details = details;
        this.services = Arrays.asList(services);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The service of that type, or null. */
    public Service findService(ServiceType type) {
        for (Service s : services) {
            if (s.getServiceType().equals(type)) {
                return s;
            }
        }
        return null;
    }
}
