/*
 * Holds network-related shared services as static LazyValue fields. The version service comes from
 * ServiceFactory code 29, and the rest come from ServiceInitializer codes 0 to 5. Two typed
 * getters cast the held values. EventsLocator reads the version service, the additional network
 * facility and preferences when it builds an EventManager.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AdditionalNetworkFacility;
import com.moloco.sdk.internal.services.VersionService;
import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class NetworkServicesLocator {

    /**
     * Code numbers count separately in each class: ServiceFactory 17 backs the config, while
     * ServiceInitializer 17 backs the transport client, so a number only identifies a service
     * together with its class.
     */
    public static final LazyValue versionService = new LazyValue(new ServiceFactory(29));

    public static final LazyValue additionalNetworkFacility = new LazyValue(new ServiceInitializer(0));

    public static final LazyValue initializer1Service = new LazyValue(new ServiceInitializer(1));

    /**
     * This field has no typed getter; EventsLocator reads it directly and casts it to
     * PreferencesService itself.
     */
    public static final LazyValue preferences = new LazyValue(new ServiceInitializer(2));

    public static final LazyValue initializer3Service = new LazyValue(new ServiceInitializer(3));

    public static final LazyValue initializer4Service = new LazyValue(new ServiceInitializer(4));

    public static final LazyValue initializer5Service = new LazyValue(new ServiceInitializer(5));

    public static VersionService getVersionService() {
        return (VersionService) versionService.getValue();
    }

    public static AdditionalNetworkFacility getAdditionalNetworkFacility() {
        return (AdditionalNetworkFacility) additionalNetworkFacility.getValue();
    }
}
