/*
 * Holds transport-related services built from ServiceInitializer codes 17 to 20, with typed
 * getters for the transport client and the persistent transport.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import unnamed.LazyValue;
import unnamed.TransportClient;

public abstract class PersistentTransportLocator {

    public static final LazyValue transportClient = new LazyValue(new ServiceInitializer(17));

    /**
     * This field has no getter; EventsLocator reads it directly and casts it to DataService.
     */
    public static final LazyValue dataService = new LazyValue(new ServiceInitializer(18));

    public static final LazyValue initializer19Service = new LazyValue(new ServiceInitializer(19));

    public static final LazyValue persistentTransport = new LazyValue(new ServiceInitializer(20));

    public static TransportClient getTransportClient() {
        return (TransportClient) transportClient.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransport.getValue();
    }
}
