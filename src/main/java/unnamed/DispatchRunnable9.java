/*
 * Wraps one deferred call in a Runnable so it can be handed to a thread, executor or handler and
 * run later with three arguments captured now. The constructor stores the arguments as plain
 * Objects plus an integer selector. run() switches on the selector, casts each argument to the
 * types that branch expects and makes the call. Because the casts happen only inside run(), a
 * selector paired with arguments of the wrong types constructs without error but throws
 * ClassCastException when the task runs. Most branches forward to one library method; three do
 * their work inline.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.C4;
import com.ironsource.Ka;
import com.ironsource.mediationsdk.logger.IronLog;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.startapp.sdk.ads.banner.BannerListener;

import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable9 implements Runnable {
    // Picks which deferred call run() performs with the three stored arguments.
    public final int selector;
    /**
     * The three slots have no fixed type; what each one holds, and where it is passed, is decided
     * by the selector's branch in run().
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The selector comes last, after first, second and third, and nothing here checks that it
     * matches the argument types.
     */
    public DispatchRunnable9(Object f, Object s, Object t, int i) {
        this.selector = i;
		this.first=f;
		this.second=s;
		this.third=t;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.selector) {
            case 0:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.first, (com.inmobi.media.n70) this.second, (Map) this.third);
                return;
            case 1:
                com.inmobi.media.pm0.a((AdConfig.WebAssetCacheConfig) this.first, (com.inmobi.media.pm0) this.second, (Context) this.third);
                return;
            case 2:
                // The third slot is cast first to the g1 type and then to Function1, so the stored
                // object must satisfy both casts or the task fails when run.
                com.vungle.ads.internal.util.q.a((String) this.first, (com.vungle.ads.internal.util.t) this.second, (Function1) ((com.vungle.ads.internal.g1) this.third));
                return;
            case 3:
                io.appmetrica.analytics.idsync.impl.q.a((J) this.first, (io.appmetrica.analytics.idsync.impl.q) this.second, (G) this.third);
                return;
            case 4:
                com.my.tracker.obfuscated.q0.a((com.my.tracker.obfuscated.q0) this.first, (BillingResult) this.second, (QueryProductDetailsResult) this.third);
                return;
            case 5:
                com.my.tracker.obfuscated.r0.a((com.my.tracker.obfuscated.r0) this.first, (String) this.second, (String) this.third);
                return;
            case 6:
                com.startapp.sdk.internal.r1.a((Context) this.first, (BannerListener) this.second, (View) this.third);
                return;
            case 7:
                com.inmobi.media.r3.a((com.inmobi.media.r3) this.first, (com.inmobi.media.d70) this.second, (String) this.third);
                return;
            case 8:
                com.inmobi.media.r3.a((com.inmobi.media.r3) this.first, (Function0) this.second, (Function1) this.third);
                return;
            case 9:
                com.applovin.impl.r7.b((com.applovin.impl.sdk.l) this.first, (String) this.second, (com.applovin.impl.sdk.ad.b) this.third);
                return;
            case 10:
                com.my.target.s0.b((com.my.target.s0) this.first, (String) this.second, (com.my.target.zb.a) this.third);
                return;
            case 11:
                com.applovin.impl.s8.a((com.applovin.impl.s8) this.first, (com.applovin.impl.sdk.network.e) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 12:
                ((com.vallania.sdk.flow.components.video.template.hybrid.bridge.t) this.first).d((String) this.second, (String) this.third);
                return;
            case 13:
                ContextHolder holder = (ContextHolder) this.first;
                InitRequest.Builder requestBuilder = (InitRequest.Builder) this.second;
                io.bidmachine.o options = (io.bidmachine.o) this.third;
                // The refresh runs before getIfa in the same task, so setIfa receives the value
                // read after refreshing.
                AdvertisingIds.refresh(holder.context);
                requestBuilder.setIfa(AdvertisingIds.getIfa(holder.context));
                // TextUtils.isEmpty is true for both null and zero-length text, so in either case
                // setIfv is skipped and the builder's ifv is left as it was.
                String value = (String) options.m_2.a;
                if (!TextUtils.isEmpty(value)) {
                    requestBuilder.setIfv(value);
                    return;
                }
                return;
            case 14:
                // Each device string is encoded with Converters.encode, masked by the SignalMasker
                // and turned back into text with TextCodec.asText before it is set on the builder.
                DeviceInfo deviceInfo = (DeviceInfo) this.first;
                MaskedSignals.Builder builder = (MaskedSignals.Builder) this.second;
                SignalMasker register = (SignalMasker) this.third;
                String model = deviceInfo.getModel();
                String model2 = model;
                // A null model leaves the model field untouched, and the hardware-version step
                // below still runs on its own.
                if (model2 != null) {
                    MaskedSignals.Builder modelBuilder = builder;
                    modelBuilder.setModel(TextCodec.asText(register.mask(Converters.encode(model2))));
                }
                String hwv = deviceInfo.getHWV();
                String hwv2 = hwv;
                // A null hardware version is skipped the same way, so a device reporting neither
                // value leaves both fields unset by this task.
                if (hwv2 != null) {
                    MaskedSignals.Builder hwvBuilder = builder;
                    hwvBuilder.setHwv(TextCodec.asText(register.mask(Converters.encode(hwv2))));
                    return;
                }
                return;
            case 15:
                com.applovin.impl.u8.d((WebView) this.first, (String) this.second, (com.applovin.impl.x4) this.third);
                return;
            case 16:
                com.inmobi.media.u9.a((com.inmobi.media.u9) this.first, (ViewGroup) this.second, (com.inmobi.media.in0) this.third);
                return;
            case 17:
                ((yads.u93) this.first).a((yads.v93) this.second, (yads.b93) this.third);
                return;
            case 18:
                ((com.startapp.sdk.internal.ua) this.first).a((String) this.second, (String) this.third, null);
                return;
            case 19:
                yads.ua3.a((yads.ua3) this.first, (yads.im5) this.second, (yads.em5) this.third);
                return;
            case 20:
                ((yads.uj5) this.first).b((yads.h62) this.second, (yads.ei0) this.third);
                return;
            case 21:
                ((com.vallania.sdk.video.exo.audio.v) this.first).b((com.vallania.sdk.video.exo.n0) this.second, (com.vallania.sdk.video.exo.decoder.h) this.third);
                return;
            case 22:
                ((com.vallania.sdk.video.exo.source.v) this.first).a((com.vallania.sdk.video.exo.source.w) this.second, (com.vallania.sdk.video.exo.source.o) this.third);
                return;
            case 23:
                com.ironsource.sdk.controller.v controller = (com.ironsource.sdk.controller.v) this.first;
                Context context = (Context) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                try {
                    Ka.a controllerConfig = new Ka.a();
                    // The new view is stored in controller.U first because every following setup
                    // step reads it from that field.
                    controller.U = new com.ironsource.za(context, controllerConfig);
                    controller.f(context, controller.U);
                    controller.U.setWebViewClient(new ControllerWebViewClient(controller));
                    controller.U.setWebChromeClient(controller.i);
                    com.ironsource.vh.a(controller.U);
                    controller.g(controller.U);
                    controller.U.setDownloadListener(controller);
                    return;
                } catch (Exception webViewException) {
                    WebViewErrorReporter errorReporter = controller.J;
                    if (errorReporter != null) {
                        errorReporter.report("Failed to create WebView on UI thread");
                    }
                    IronLog.INTERNAL.error("Failed to create WebView on UI thread", webViewException);
                    C4.d().a(webViewException);
                    return;
                } finally {
                    latch.countDown();
                }
            case 24:
                com.my.target.v2.h((com.my.target.v2) this.first, (String) this.second, (com.my.target.p3) this.third);
                return;
            case 25:
                com.applovin.impl.v5.e((com.applovin.impl.v5) this.first, (com.applovin.impl.j5) this.second, (com.applovin.impl.i5.a) this.third);
                return;
            case 26:
                com.my.target.vd.d((String) this.first, (NativeBanner) this.second, (Context) this.third);
                return;
            case 27:
                com.my.target.vd.c((String) this.first, (NativePromoBanner) this.second, (Context) this.third);
                return;
            case 28:
                ((com.vallania.sdk.video.exo.video.w) this.first).b((com.vallania.sdk.video.exo.n0) this.second, (com.vallania.sdk.video.exo.decoder.h) this.third);
                return;
            default:
                // Any selector not matched above, including 29, higher values and negatives, lands
                // here.
                com.applovin.impl.x2.I((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
        }
    }
}
