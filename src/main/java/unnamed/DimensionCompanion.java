/*
 * Supplies the kotlinx.serialization serializer for the sealed dimension type, building a new
 * SealedSerializer over three subclasses on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DimensionCompanion {
    /**
     * Single shared instance through which serializer() is reached.
     */
    public static final DimensionCompanion companion = new DimensionCompanion();

    @NotNull
    public final KSerializer serializer() {
        wj8 factory = uj8.a;
        return new SealedSerializer("com.revenuecat.purchases.paywalls.components.properties.Dimension",
                factory.getOrCreateKotlinClass(DimensionType.class),
                new KClass[]{factory.getOrCreateKotlinClass(HorizontalDimension.class), factory.getOrCreateKotlinClass(VerticalDimension.class), factory.getOrCreateKotlinClass(tz2.class)},
                new KSerializer[]{HorizontalDimensionSerializer.INSTANCE, VerticalDimensionSerializer.INSTANCE, LayerDimensionSerializer.INSTANCE}, new Annotation[0]);
    }
}
