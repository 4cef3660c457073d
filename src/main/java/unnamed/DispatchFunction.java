/*
 * Function1 whose invoke performs one of many unrelated small steps, chosen by the caseId given to
 * the constructor, after casting its argument to the type that case expects. Side-effect cases
 * return Unit. The others return a converted value, such as a style label, a key wrapper, a hex
 * pair, a reflection result or a cached-asset record.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.LayoutNode;

import com.revenuecat.purchases.PurchasesError;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int caseId;

    @Override
    public final Object invoke(final Object o) {
        // The argument type must match the case; a mismatched caseId and argument ends in a
        // ClassCastException at the first cast.
        final int caseId = this.caseId;
        final Unit a = Unit.INSTANCE;
        switch (caseId) {
            case 0 -> {
                ((BackwardsCompatNode)o).X0();
                return a;
            }
            case 1 -> {
                ((WindowStyle)o).getClass();
                final WindowStyle windowStyle = (WindowStyle)o;
                // Maps each WindowStyle to its lowercase label, for example Nested to "nested";
                // any other constant reaches the no-branch-matched check.
                switch (windowStyle) {
                    case EdgeToEdge: {
                        return "edge_to_edge";
                    }
                    case Nested: {
                        return "nested";
                    }
                    case Overlay: {
                        return "overlay";
                    }
                    default: {
                        ArgumentChecks.noWhenBranchMatched();
                        return null;
                    }
                }
            }
            // Cases 2, 9, 10 and 20 only cast the argument and return Unit; 4, 5, 6 and 28 only
            // null-check it.
            case 2 -> {
                final TransitionStep step = (TransitionStep)o;
                return a;
            }
            case 3 -> {
                ((Long)o).longValue();
                return o;
            }
            case 4 -> {
                ((PurchasesError)o).getClass();
                return a;
            }
            case 5 -> {
                ((PurchasesError)o).getClass();
                return a;
            }
            case 6 -> {
                ((PurchasesError)o).getClass();
                return a;
            }
            // Registers two entries in the ServiceRegistry, one under the primary key and one
            // under the fallback key.
            case 7 -> {
                ((ServiceRegistry)o).getClass();
                ((ServiceRegistry)o).register(ServiceKeyHolder.primary, new com.appodeal.ads.services.ua.c(3, null, 2));
                ((ServiceRegistry)o).register(BitmapRegionExtractor.fallback, new CaseSuspendLambda(2, null, 1));
                return a;
            }
            case 8 -> {
                ((ResettableListener)o).resetState();
                return a;
            }
            case 9 -> {
                final AdRenderer renderer = (AdRenderer)o;
                return a;
            }
            case 10 -> {
                final AdRenderer renderer = (AdRenderer)o;
                return a;
            }
            case 11 -> {
                final LocalValueMap locals = (LocalValueMap)o;
                final ThemeColorsKey themeColors = ThemeKeyHolder.themeColors;
                locals.getClass();
                // Looks up a Context from the locals under the theme-colors key. Leanback is
                // chosen only when the package manager reports the android.software.leanback
                // feature.
                if (!((Context)LocalLookup.lookup(locals, themeColors)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FeatureProbe.instance.getClass();
                    return NotLeanback.INSTANCE;
                }
                return Leanback.INSTANCE;
            }
            case 12 -> {
                TransitionSupport.apply((TransitionTarget)o, 0);
                return a;
            }
            case 13 -> {
                TransitionSupport.apply((TransitionTarget)o, 0);
                return a;
            }
            // Cases 14 to 17 convert between plain String keys and CaseInsensitiveKey wrappers,
            // for map entries (rebuilt as TaggedEntry with tag 0) and for bare keys. Cases 14 and
            // 16 unwrap through the text field; 15 and 17 wrap.
            case 14 -> {
                ((Map.Entry)o).getClass();
                return new TaggedEntry(0, ((CaseInsensitiveKey)((Map.Entry)o).getKey()).text, ((Map.Entry)o).getValue());
            }
            case 15 -> {
                ((Map.Entry)o).getClass();
                final String s = (String)((Map.Entry)o).getKey();
                s.getClass();
                return new TaggedEntry(0, new CaseInsensitiveKey(s), ((Map.Entry)o).getValue());
            }
            case 16 -> {
                ((CaseInsensitiveKey)o).getClass();
                return ((CaseInsensitiveKey)o).text;
            }
            case 17 -> {
                ((String)o).getClass();
                return new CaseInsensitiveKey((String)o);
            }
            // Returns the character count of the method's value string.
            case 18 -> {
                ((RequestMethod)o).getClass();
                return ((RequestMethod)o).value.length();
            }
            // Formats the byte as two lowercase hex digits, showing a negative byte as its
            // unsigned value: 10 gives "0a" and -1 gives "ff".
            case 19 -> {
                ((Byte)o).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[] { o }, 1));
            }
            case 20 -> {
                final TransitionTarget target = (TransitionTarget)o;
                return a;
            }
            // Clears attached before releasing the node, then returns false.
            case 21 -> {
                ((TimedValueSource)o).getClass();
                final ModifierNodeImpl node = (ModifierNodeImpl)o;
                node.attached = false;
                ModifierNodes.release(node);
                return Boolean.FALSE;
            }
            // Only a FetchSuccess becomes a CachedAsset, flagged local when its source is LOCAL
            // and sized by its content length; any other result maps to null.
            case 22 -> {
                ((FetchResult)o).getClass();
                Object o2;
                if (o instanceof FetchSuccess) {
                    o2 = o;
                }
                else {
                    o2 = null;
                }
                if (o2 != null) {
                    return new CachedAsset(((FetchSuccess)o2).source == FetchSource.LOCAL, ((FetchSuccess)o2).data.content.length());
                }
                return null;
            }
            // Fills a gradient circle whose radius is three quarters of the smaller side, centred
            // 8% of that side below the scope offset. Offsets are packed longs, with x's float
            // bits in the high 32 bits and y's in the low 32. Example: a 200 by 100 area at offset
            // (10, 20) gives radius 75 and centre (10, 28).
            case 23 -> {
                final PaintScope scope = (PaintScope)o;
                scope.getClass();
                final float radius = FloatUtils.minDimension(scope.size()) * 0.75f;
                final TransparentColor[] colors = new TransparentColor[2];
                final long firstColor = ColorPacking.colorOf(1509666875);
                colors[0] = new TransparentColor(firstColor);
                final long unspecified = TransparentColor.UNSPECIFIED;
                colors[1] = new TransparentColor(unspecified);
                final List list = CollectionUtils2.listOf(colors);
                final float gradientX = Float.intBitsToFloat((int)(scope.offset() >> 32));
                final float offsetY = Float.intBitsToFloat((int)(scope.offset() & 0xFFFFFFFFL));
                final float gradientY = FloatUtils.minDimension(scope.size()) * 0.08f + offsetY;
                final long gradientCenter = (long)Float.floatToRawIntBits(gradientX) << 32
                        | Float.floatToRawIntBits(gradientY) & 0xFFFFFFFFL;
                final GradientBrush brush = new GradientBrush(list, null, gradientCenter, radius);
                final float drawX = Float.intBitsToFloat((int)(scope.offset() >> 32));
                final float drawOffsetY = Float.intBitsToFloat((int)(scope.offset() & 0xFFFFFFFFL));
                final float drawY = FloatUtils.minDimension(scope.size()) * 0.08f + drawOffsetY;
                PaintScope.drawWithDefaults(scope, brush, radius,
                        (long)Float.floatToRawIntBits(drawX) << 32
                        | Float.floatToRawIntBits(drawY) & 0xFFFFFFFFL, 0.0f, null, 120);
                return a;
            }
            // Cases 24 to 27 are reflection steps. They get a class's superclass (null for
            // Object), collect its declared fields into a set, test for an instance field whose
            // type is ManagedState or a subtype, and make a field accessible.
            case 24 -> {
                ((Class)o).getClass();
                return ((Class)o).getSuperclass();
            }
            case 25 -> {
                ((Class)o).getClass();
                final Field[] declaredFields = ((Class)o).getDeclaredFields();
                declaredFields.getClass();
                return SetFactory.toSet(declaredFields);
            }
            case 26 -> {
                return !Modifier.isStatic(((Field)o).getModifiers()) && ManagedState.class.isAssignableFrom(((Field)o).getType());
            }
            case 27 -> {
                ((Field)o).setAccessible(true);
                return a;
            }
            case 28 -> {
                ((Long)o).getClass();
                return a;
            }
            // Any unlisted caseId fails an assertion when the argument is a LayoutNode with S set;
            // any other object passes, and Unit is returned.
            default -> {
                final ComposeRuntime composeRuntime = (ComposeRuntime)o;
                LayoutNode p3;
                if (composeRuntime instanceof LayoutNode) {
                    p3 = (LayoutNode)composeRuntime;
                }
                else {
                    p3 = null;
                }
                if (p3 != null && p3.S) {
                    AssertionHelper.fail("Apply is called on deactivated node " + composeRuntime);
                }
                return a;
            }
        }
    }

    public DispatchFunction( final int caseId) {
        this.caseId = caseId;
    }
}
