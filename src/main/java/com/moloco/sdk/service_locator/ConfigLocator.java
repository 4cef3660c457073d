/*
 * Gives access to the configuration service, which is built from ServiceFactory code 17 behind a
 * LazyValue.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class ConfigLocator {

    public static final LazyValue config = new LazyValue(new ServiceFactory(17));

    public static ConfigService getConfig() {
        // The cast requires factory code 17 to yield a ConfigService; any other type fails here
        // with a ClassCastException.
        return (ConfigService) config.getValue();
    }
}
