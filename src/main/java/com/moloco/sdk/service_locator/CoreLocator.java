/*
 * Holds two shared services as static LazyValue fields, built from ServiceFactory codes 13 and 14.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class CoreLocator {

    public static final LazyValue factory13Service = new LazyValue(new ServiceFactory(13));

    public static final LazyValue factory14Service = new LazyValue(new ServiceFactory(14));
}
