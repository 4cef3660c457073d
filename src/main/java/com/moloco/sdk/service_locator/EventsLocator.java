/*
 * Holds event-related services built from ServiceInitializer codes 23 to 25. It assembles an
 * EventManager from them together with services held by other locators. createEventManager builds
 * a new EventManager on every call and reads each dependency through the LazyValue fields at that
 * moment.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.DataService;
import com.moloco.sdk.internal.services.EventUrlTrackingFacility;
import com.moloco.sdk.internal.services.PreferencesService;
import com.moloco.sdk.internal.services.events.EventBatcher;
import com.moloco.sdk.internal.services.events.EventManager;
import com.moloco.sdk.internal.services.proto.ProtoFactory;
import com.moloco.sdk.internal.services.usertracker.UserTracker;

import unnamed.LazyValue;

public abstract class EventsLocator {

    public static final LazyValue initializer23Service = new LazyValue(new ServiceInitializer(23));

    public static final LazyValue userTracker = new LazyValue(new ServiceInitializer(24));

    public static final LazyValue eventBatcher = new LazyValue(new ServiceInitializer(25));

    /**
     * Pulls its dependencies from NetworkServicesLocator, PersistentTransportLocator and
     * VastLocator as well as from this class, so each of those values must be obtainable when this
     * runs. Each cast fails if the matching initializer code yields a different type.
     */
    public static EventManager createEventManager() {
        return new EventManager(NetworkServicesLocator.getVersionService(), (DataService) PersistentTransportLocator.dataService.getValue(), NetworkServicesLocator.getAdditionalNetworkFacility(), (PreferencesService) NetworkServicesLocator.preferences.getValue(), (UserTracker) userTracker.getValue(), (EventUrlTrackingFacility) VastLocator.urlTrackingFacility.getValue(), (ProtoFactory) VastLocator.protoFactory.getValue(), (EventBatcher) eventBatcher.getValue());
    }
}
