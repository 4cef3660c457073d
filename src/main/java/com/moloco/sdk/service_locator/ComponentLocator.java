/*
 * Holds a group of shared services as static fields, each based on a ServiceFactory chosen by an
 * integer code. All the factory objects are constructed when the class loads. Except for
 * factory21, each is wrapped in a LazyValue, and callers obtain the service through that wrapper.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class ComponentLocator {

    public static final LazyValue factory18Service = new LazyValue(new ServiceFactory(18));

    public static final LazyValue factory20Service = new LazyValue(new ServiceFactory(20));

    /**
     * Unlike the other fields, code 21 is kept as a bare ServiceFactory with no LazyValue around
     * it, so callers hold the factory itself.
     */
    public static final ServiceFactory factory21 = new ServiceFactory(21);

    public static final LazyValue factory22Service = new LazyValue(new ServiceFactory(22));

    public static final LazyValue factory23Service = new LazyValue(new ServiceFactory(23));

    public static final LazyValue factory24Service = new LazyValue(new ServiceFactory(24));

    public static final LazyValue factory25Service = new LazyValue(new ServiceFactory(25));

    public static final LazyValue factory26Service = new LazyValue(new ServiceFactory(26));

    public static final LazyValue factory27Service = new LazyValue(new ServiceFactory(27));
}
