/*
 * Holds one shared service as a LazyValue built from ServiceInitializer code 22.
 */
package com.moloco.sdk.service_locator;

import unnamed.LazyValue;

public abstract class MiscLocator {

    public static final LazyValue initializer22Service = new LazyValue(new ServiceInitializer(22));
}
