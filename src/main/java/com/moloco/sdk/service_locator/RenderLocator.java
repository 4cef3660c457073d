/*
 * Holds the media cache service and the media cache config as LazyValue fields built from
 * ServiceInitializer codes 9 and 10, each with a typed getter.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheService;

import unnamed.LazyValue;

public abstract class RenderLocator {

    public static final LazyValue mediaCacheService = new LazyValue(new ServiceInitializer(9));

    public static final LazyValue mediaCacheConfig = new LazyValue(new ServiceInitializer(10));

    /**
     * Returns the MediaCacheConfig held by mediaCacheConfig; RendererLocator.createMraidFactory
     * passes this value on.
     */
    public static MediaCacheConfig getMediaRenderer() {
        return (MediaCacheConfig) mediaCacheConfig.getValue();
    }

    public static MediaCacheService getMediaCacheService() {
        return (MediaCacheService) mediaCacheService.getValue();
    }
}
