/*
 * Produces one value per variant on each invoke and keeps no result between calls. Variants 0 to
 * 12 build serialization descriptors and serializers. Variants 13 to 21 return node classes, or
 * look up Method objects through classes held in ReflectionCache. The remaining variants return
 * null or a new DefaultAutofillTree, or pass a name to ErrorThrower.fail.
 */
package unnamed;

import androidx.compose.ui.draw.DrawBackgroundModifier;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;

import java.lang.annotation.Annotation;

public final class LazyValueProvider implements Action0 {
    // Selects which value this provider produces.
    public final int variant;

    public LazyValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            // Several variants share a result: 1, 5 and 7 return the Condition serializer, and 8,
            // 9 and 10 return the OverrideSpec serializer.
            switch(this.variant) {
                case 0:
                    // Builds a descriptor from a serial name, the object's serializer and an empty
                    // annotation array; variants 2 and 6 follow the same pattern.
                    return new SerialDescriptorImpl("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.PromoOffer", PromoOfferSerializer.INSTANCE, new Annotation[0]);
                case 1:
                    return Condition.Companion.serializer();
                case 2:
                    return new SerialDescriptorImpl("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Selected", SelectedSerializer.INSTANCE, new Annotation[0]);
                case 3:
                    return ComponentOverride.Companion.serializer();
                case 4:
                    // Wraps the shared serializer so that null values are accepted.
                    return new NullableSerializer(Serializers.instance);
                case 5:
                    return Condition.Companion.serializer();
                case 6:
                    return new SerialDescriptorImpl("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Unsupported", UnsupportedSerializer.INSTANCE, new Annotation[0]);
                case 7:
                    return Condition.Companion.serializer();
                case 8:
                    return OverrideSpec.Companion.serializer();
                case 9:
                    return OverrideSpec.Companion.serializer();
                case 10:
                    return OverrideSpec.Companion.serializer();
                case 11:
                    // Maps the two EqualityOperator constants, in values() order, to the serial
                    // names "=" and "!=", with no annotations on either.
                    return EnumSerializers.createEnumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.EqualityOperator", EqualityOperator.values(), new String[]{"=", "!="}, new Annotation[][]{null, null});
                case 12:
                    return CoroutineSingletons2.INSTANCE;
                case 13: {
                    LazyValue drawModifierClass = ReflectionCache.drawModifierClass;
                    return DrawModifierNode.class;
                }
                case 14:
                    return DelegatingNode.class;
                case 15:
                    // The draw method is matched by its single DrawScope parameter. The getters at
                    // 17, 20 and 21 pass null, which getMethod treats as no parameters.
                    return ((Class) ReflectionCache.drawModifierClass.getValue()).getMethod("draw", DrawScope.class);
                case 16:
                    return BackwardsCompatNode.class;
                case 17:
                    return ((Class) ReflectionCache.elementClass.getValue()).getMethod("getElement", null);
                case 18:
                    return DrawBackgroundModifier.class;
                case 19:
                    return ModifierMarker.class;
                case 20:
                    return ((Class) ReflectionCache.layoutClass.getValue()).getMethod("getLayoutDirection", null);
                case 21:
                    return ((Class) ReflectionCache.layoutClass.getValue()).getMethod("getDensity", null);
                case 22:
                    return null;
                case 23:
                    return null;
                case 24:
                    return null;
                case 25:
                    // The throw null after fail keeps control from reaching any later case,
                    // whether or not fail returns.
                    ErrorThrower.fail("LocalViewConfiguration");
                    throw null;
                case 26:
                    ErrorThrower.fail("LocalWindowInfo");
                    throw null;
                case 27:
                    return new DefaultAutofillTree();
                case 28:
                    return null;
                default:
                    ErrorThrower.fail("LocalAutofillTree");
                    throw null;
            }
        }
        catch(Throwable throwable) {
            // Checked exceptions from getMethod, such as NoSuchMethodException, leave here
            // unwrapped even though invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
