/*
 * Holds the collaborators of one native ad session in Object-typed fields, so that different
 * constructors can fill the same slots with different kinds of value. The first constructor stores
 * thirteen ready-made values in the order given. The second forwards to the first, putting a
 * default callback in place of the given one when mask bit 0x800 is set, and always passes a null
 * context. The third builds the session from SDK objects: it derives the ad type name and render
 * type, creates the lifecycle with callbacks bound to this session, and wraps parts of the native
 * ad with the transport into the ad context.
 */
package unnamed;

import com.moloco.sdk.publisher.AdFormatType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NativeAdSession {

    public final Object lifecycle;
    public final Object nativeAd;
    public final Object renderer;
    public final Object transport;
    public final Object recorder;
    public final Object services;
    public final Object eventTracker;
    public final Object bidResponse;
    public final String adTypeName;
    public final String adId;
    public final Object adFormat;
    public final Object adContext;
    public final Object renderType;


    public NativeAdSession(final String s, final String s2, final Function1 function11, final Function1 function12, final Function1 function13, final Function1 function14, final Function2 function21, final Function1 function15, final Function1 function16, final Function1 function17, final Function1 function18, final Function1 function19, final AdSessionContext context) {
        // Only the last function is null-checked, through getClass; it ends up in renderType.
        function19.getClass();
        this.adId = s;
        this.adTypeName = s2;
        this.bidResponse = function11;
        this.nativeAd = function12;
        this.services = function13;
        this.eventTracker = function14;
        this.lifecycle = function21;
        this.adFormat = function15;
        this.transport = function16;
        this.renderer = function17;
        this.recorder = function18;
        this.renderType = function19;
        this.adContext = context;
    }

    /**
     * The context argument is always null here, so sessions built this way have a null adContext.
     */
    public NativeAdSession(final String s, final String s2, final Function1 function1, final Function1 function2, final Function1 function3, final Function1 function4, final Function2 function5, final Function1 function6, final Function1 function7, final Function1 function8, final Function1 function9, final AdEventCallback callback, final int defaultsMask) {
        // Bit 0x800 of the default-argument mask replaces the callback with its default.
        this(s, s2, function1, function2, function3, function4, function5, function6, function7, function8, function9, (defaultsMask & 0x800) != 0 ? new DefaultCallback(19) : callback, null);
    }

    public NativeAdSession(final String adId, final com.moloco.sdk.internal.ortb.model.y bidResponse, final com.moloco.sdk.internal.publisher.nativead.model.h nativeAd, final com.moloco.sdk.internal.services.s services, final com.moloco.sdk.internal.services.events.c eventTracker, final AdFormatType adFormat, final com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.i transport, final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0 renderer, final com.moloco.sdk.acm.recorder.c recorder) {
        // adId, bidResponse, nativeAd and adFormat must be non-null; services, eventTracker,
        // transport, renderer and recorder are stored without a check.
        adId.getClass();
        bidResponse.getClass();
        nativeAd.getClass();
        adFormat.getClass();
        this.adId = adId;
        this.bidResponse = bidResponse;
        this.nativeAd = nativeAd;
        this.services = services;
        this.eventTracker = eventTracker;
        this.adFormat = adFormat;
        this.transport = transport;
        this.renderer = renderer;
        this.recorder = recorder;
        // Picks code 2 or 1 from a test on the bid response and stores the name that the code maps
        // to.
        this.adTypeName = com.appodeal.ads.j.d(com.facebook.appevents.g.l(bidResponse) ? 2 : 1);

        // Any VAST asset makes the ad render as VAST, otherwise it is static.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m type;
        // If scanning the assets throws, the catch passes the throwable to one call and sets
        // renderType to null instead of choosing a type.
        try {
            boolean hasVastAsset = false;
            final List assets = nativeAd.a;
            // An empty collection skips the scan and gives STATIC. Otherwise the loop stops at the
            // first asset of model type d; for example, with [text, d-instance, image] it stops at
            // index 1 and the type becomes VAST.
            if (!(assets instanceof Collection) || !assets.isEmpty()) {
                final Iterator iterator = assets.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof com.moloco.sdk.internal.publisher.nativead.model.d) {
                        hasVastAsset = true;
                        break;
                    }
                }
            }
            type = hasVastAsset ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m.VAST : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m.STATIC;
        } catch (final Throwable t) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.k(t);
            type = null;
        }
        this.renderType = type;

        // The three callbacks capture this session while adContext is still unassigned, so they
        // see it as null until the next line runs.
        this.lifecycle = com.facebook.appevents.j.f(null, services, eventTracker, new com.appodeal.ads.adapters.bidon.a(bidResponse, 19), new com.moloco.sdk.internal.publisher.nativead.n(this, 0), adFormat, recorder, new com.moloco.sdk.internal.publisher.nativead.n(this, 1), null, new com.moloco.sdk.internal.publisher.nativead.n(this, 2), 2656);
        // The ad context combines two fields of the native ad with the transport.
        this.adContext = new com.appodeal.ads.context.c(nativeAd.c, nativeAd.d, transport);
    }
}
