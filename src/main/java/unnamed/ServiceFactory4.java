/*
 * Builds one of many objects on demand, chosen by kind, when invoke is called. The results include
 * a path-measure wrapper, a main-thread Handler, a coroutine dispatcher, a scheduled executor and
 * a parsed JSON content type. Most kinds return serializers for enums, nullable strings and pairs
 * of serializers. Cases that use new build a fresh object on every call, so a caller that needs a
 * single instance must keep the result.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory4 implements Function0 {
    /**
     * Values 0 to 28 select a case; any other value, including negatives, falls through to the
     * default method serializer.
     */
    public final int kind;

    public ServiceFactory4(int i) {
        this.kind = i;
    }

    /**
     * The session argument is ignored; this constructor always selects kind 23.
     */
    public ServiceFactory4(ReplaySession replaySession) {
        this.kind = 23;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContentType contentType = null;
        switch (this.kind) {
            case 0:
                return new PathMeasureWrapper(new PathMeasure());
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                return PaywallComponentType.Companion.serializer();
            case 3:
                // Serial names pair with PaywallComponentType.values() by position, eight of each,
                // and no entry has annotations, so the enum order and this array must stay
                // aligned.
                return EnumSerializers.createAnnotatedEnumSerializer("com.revenuecat.purchases.paywalls.events.PaywallComponentType", PaywallComponentType.values(), new String[]{"tab", "switch", "carousel", "button", "text", "package", "package_selection_sheet", "purchase_button"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 4:
                return new SerializerPair(StringSerializer.INSTANCE, ElementSerializer.INSTANCE);
            case 5:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new SerializerPair(stringSerializer, new SerializerPair(stringSerializer, ElementSerializer.INSTANCE));
            case 6:
                // Kinds 6, 10, 16 and 17 each return a separate nullable string serializer of the
                // same shape.
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 7:
                return new SerializerPair(StringSerializer.INSTANCE, CarouselSerializer.INSTANCE);
            case 8:
                return new SerializerPair(StringSerializer.INSTANCE, ButtonSerializer.INSTANCE);
            case 9:
                return new NullableSerializer(TextSerializer.INSTANCE);
            case 10:
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 11:
                return new NullableSerializer(PackageSerializer.INSTANCE);
            case 12:
                return new SerializerPair(StringSerializer.INSTANCE, PurchaseButtonSerializer.INSTANCE);
            case 13:
                return PaywallEventType.Companion.serializer();
            case 14:
                return EnumSerializers.createSimpleEnumSerializer("com.revenuecat.purchases.paywalls.events.PaywallEventType", PaywallEventType.values());
            case 15:
                return EnumSerializers.createAnnotatedEnumSerializer("com.revenuecat.purchases.PeriodType", SubscriptionType.values(), new String[]{"normal", "intro", "trial", "prepaid"}, new Annotation[][]{null, null, null, null}, null);
            case 16:
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 17:
                return new NullableSerializer(StringSerializer.INSTANCE);
            case 18:
                return new SerializerPair(StringSerializer.INSTANCE, FallbackSerializer.INSTANCE);
            case 19:
                // Kinds 19 and 21 both yield null: 19 returns it directly, and 21 leaves the
                // switch with contentType still null.
                return null;
            case 20:
                MainDispatcherLoader mainDispatcherLoader = DispatchersHolder.loader;
                return DefaultDispatcher.INSTANCE;
            case 21:
                break;
            case 22:
                // A content type that fails to parse yields null
                try {
                    ContentTypeCompanion companion = ContentType.companion;
                    // The parsed value reaches the caller through the shared return after the
                    // switch.
                    contentType = MediaTypes.parse("application/json; charset=utf-8");
                    break;
                } catch (Throwable th) {
                    break;
                }
            case 23:
                // Each call creates a new single-thread scheduled executor whose threads carry a
                // fixed name; nothing here ever shuts it down.
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("PostHogReplayThread", 0));
            case 24:
                return EnumSerializers.createSimpleEnumSerializer("com.revenuecat.purchases.PostReceiptInitiationSource", PostReceiptInitiationSource.values());
            case 25:
                return new SerializerPair(StringSerializer.INSTANCE, FrameSerializer.INSTANCE);
            case 26:
                return new SerializerPair(StringSerializer.INSTANCE, RangeSerializer.INSTANCE);
            case 27:
                return new ContentLambda(new RequestSource(Float.valueOf(0.0f), CharsetDecodeHelper.defaultSource, null, 12));
            case 28:
                return new MethodSerializer("com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent.Method.InAppCheckout", InAppCheckoutMethod.INSTANCE, new Annotation[0]);
            default:
                return new MethodSerializer("com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent.Method.Unknown", UnknownMethod.INSTANCE, new Annotation[0]);
        }
        return contentType;
    }
}
