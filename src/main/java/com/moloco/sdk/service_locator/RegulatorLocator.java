/*
 * Holds the regulator field, constructed when the class loads, and one service built lazily from
 * ServiceInitializer code 21.
 */
package com.moloco.sdk.service_locator;

import unnamed.LazyValue;

public abstract class RegulatorLocator {

    public static final com.appodeal.ads.regulator.n regulator = new com.appodeal.ads.regulator.n();

    public static final LazyValue initializer21Service = new LazyValue(new ServiceInitializer(21));
}
