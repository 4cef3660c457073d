/*
 * Holds the current SdkInstance in a volatile static field, so a write on one thread is visible to
 * reads on others. It also holds three services built lazily from ServiceInitializer codes 6 to 8.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstance;

import unnamed.LazyValue;

public final class SdkLocator {

    public static volatile SdkInstance sdkInstance;

    public static final SdkLocator INSTANCE = new SdkLocator();

    public static final LazyValue initializer6Service = new LazyValue(new ServiceInitializer(6));

    public static final LazyValue initializer7Service = new LazyValue(new ServiceInitializer(7));

    public static final LazyValue initializer8Service = new LazyValue(new ServiceInitializer(8));
}
