/*
 * Holds one lazily built service from ServiceFactory code 6. On each call it also creates an
 * object that combines the media cache config and the error handler.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.ServiceFactory;

import unnamed.LazyValue;

public abstract class RendererLocator {

    public static final LazyValue factory6Service = new LazyValue(new ServiceFactory(6));

    public static com.appodeal.ads.adapters.iab.mraid.unified.f createMraidFactory() {
        return new com.appodeal.ads.adapters.iab.mraid.unified.f(21, RenderLocator.getMediaRenderer(), ServicesLocator.getErrorHandler());
    }
}
