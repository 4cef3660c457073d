/*
 * Holds logging, proto, URL tracking and threading services as LazyValue fields built from
 * ServiceInitializer codes 11 to 16. It has getters for the logger and the core threads component,
 * and it builds a new VastRenderer on each call. EventsLocator reads protoFactory and
 * urlTrackingFacility from here directly rather than through getters.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ThreadsComponent;
import com.moloco.sdk.internal.services.LoggerService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdUtilsKt;

import unnamed.LazyValue;

public abstract class VastLocator {

    public static final LazyValue logger = new LazyValue(new ServiceInitializer(11));

    public static final LazyValue protoFactory = new LazyValue(new ServiceInitializer(12));

    public static final LazyValue urlTrackingFacility = new LazyValue(new ServiceInitializer(13));

    public static final LazyValue initializer14Service = new LazyValue(new ServiceInitializer(14));

    public static final LazyValue threadsComponent = new LazyValue(new ServiceInitializer(15));

    public static final LazyValue initializer16Service = new LazyValue(new ServiceInitializer(16));

    public static VastRenderer createVastRenderer() {
        // A new renderer is built on every call, using the context that
        // AdUtilsKt.getOrSetAppContext returns when called with null.
        return new VastRenderer(AdUtilsKt.getOrSetAppContext(null));
    }

    public static LoggerService getLogger() {
        return (LoggerService) logger.getValue();
    }

    public static ThreadsComponent getCoreThreadsComponent() {
        return (ThreadsComponent) threadsComponent.getValue();
    }
}
