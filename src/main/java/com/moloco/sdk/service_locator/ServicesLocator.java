/*
 * Holds core shared services as LazyValue fields built from ServiceFactory codes 7 to 12, with
 * typed getters for the SDK services, the bid session manager and the error handler. Each getter
 * casts the stored value, so the factory code paired with a field must yield the type its getter
 * expects.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.bidsession.BidSessionManager;
import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.services.SdkServices;
import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class ServicesLocator {

    public static final LazyValue factory7Service = new LazyValue(new ServiceFactory(7));

    public static final LazyValue factory8Service = new LazyValue(new ServiceFactory(8));

    public static final LazyValue services = new LazyValue(new ServiceFactory(9));

    public static final LazyValue errorHandler = new LazyValue(new ServiceFactory(10));

    public static final LazyValue factory11Service = new LazyValue(new ServiceFactory(11));

    public static final LazyValue bidSessionManager = new LazyValue(new ServiceFactory(12));

    public static SdkServices getServices() {
        return (SdkServices) services.getValue();
    }

    public static BidSessionManager getBidSessionManager() {
        return (BidSessionManager) bidSessionManager.getValue();
    }

    /**
     * RendererLocator.createMraidFactory reads this value each time it builds its object.
     */
    public static ErrorHandler getErrorHandler() {
        return (ErrorHandler) errorHandler.getValue();
    }
}
