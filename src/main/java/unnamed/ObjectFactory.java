/*
 * Zero-argument factory whose kind, fixed at construction, picks what invoke builds: plain holders
 * and stores, initial values passed to e.e, serializers for several spec types, shape presets, and
 * a key holder. The constructor accepts any int, and invoke maps it through one switch, so a
 * caller gets a different product by creating another factory with another kind.
 */
package unnamed;

import android.util.Base64;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    // Creates the instance selected by kind.
    @Override
    public final Object invoke() {
        // Cases that call new build a fresh object on every invoke; the serializer() cases return
        // whatever each companion supplies.
        switch (this.kind) {
            case 0:
                return new StateHolder();
            case 1:
                return new ListenerRegistry();
            case 2:
                return new EventChannelHolder();
            case 3:
                return new AppConfig();
            case 4:
                return new RequestRegistry();
            case 5:
                return new CacheStore();
            case 6:
                return new TaskTracker();
            case 7:
                return new ViewStateStore();
            case 8:
                return new ModeHolder(0);
            case 9:
                return new ModeHolder(1);
            case 10:
                // Kinds 10 to 13 and 15 are interchangeable, each passing Boolean.FALSE; kind 14
                // passes null and kinds 21 and 23 pass an empty string.
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 11:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 12:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 13:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.e.e(null);
            case 15:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 16:
                // Kinds 16 and 18 both yield serializers tied to PillShape.INSTANCE; 16 builds one
                // directly from a fixed serial name and no annotations.
                return new ObjectInstanceSerializer("com.revenuecat.purchases.paywalls.components.properties.Shape.Pill", PillShape.INSTANCE, new Annotation[0]);
            case 17:
                return ShapeSpec.Companion.serializer();
            case 18:
                return PillShape.INSTANCE.serializer();
            case 19:
                return new ShapeScale(ShapeScaleDefaults.extraSmall, ShapeScaleDefaults.small, ShapeScaleDefaults.medium, ShapeScaleDefaults.large, ShapeScaleDefaults.extraLarge);
            case 20:
                return new CornerShapes(ShapeHolder.roundedCorner(4.0f), ShapeHolder.roundedCorner(4.0f), ShapeHolder.roundedCorner(0.0f));
            case 21:
                return androidx.compose.runtime.e.e("");
            case 22:
                // The Base64 literal is decoded with flags 0 and null-checked before wrapping, so
                // a null result would throw here rather than inside KeyHolder.
                return new KeyHolder(Objects.requireNonNull(Base64.decode("UC1upXWg5QVmyOSwozp755xLqquBKjjU+di6U8QhMlM=", 0)));
            case 23:
                return androidx.compose.runtime.e.e("");
            case 24:
                return StyleSpec.Companion.serializer();
            case 25:
                return LayoutSpec.Companion.serializer();
            case 26:
                return SectionSpec.Companion.serializer();
            case 27:
                return new ElementListSerializer(new EntrySerializer());
            case 28:
                return ProductSpec.Companion.serializer();
            // Any kind outside 0 to 28, negatives included, lands here.
            default:
                return new ElementListSerializer(ValueEnvelope.Companion.serializer(TextSerializer.INSTANCE));
        }
    }
}
