// Stand-in for Cling (org.fourthline.cling, DLNA/UPnP), which no registry serves. Casting to a TV
// needs a renderer on the network; here none is ever found, so DLNACastActivity lists no device.
package org.fourthline.cling.registry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Known devices and their listeners. No device is ever added here. */
public class Registry {

    private final Set<RegistryListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    /** Forgets every remote device; there are none to forget. */
    public void removeAllRemoteDevices() {
    }

    public void shutdown() {
        listeners.clear();
    }
}
