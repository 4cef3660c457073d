/*
 * Exposes a shared LazyHolder around ServiceFactory id 0, whose invoke builds a RequestProcessor.
 */
package com.appodeal.ads.networking.processors;

import unnamed.LazyHolder;

public abstract class Providers {
    public static final LazyHolder lazyProcessor;

    static {
        lazyProcessor = new LazyHolder(new ServiceFactory(0));
    }
}
