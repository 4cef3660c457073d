/*
 * One Function1 class that stands in for many unrelated single-argument callbacks. The int passed
 * at construction picks the branch, and each call casts its argument to the type that branch
 * expects. Branches cover several kinds of work: null checks, gated layout-node calls, hex and
 * integer formatting, error logging, building an overscroll effect, and registering named elements
 * on a SerialDescriptorBuilder. Several branches simply throw the exception made by
 * ErrorFactory.createException from the argument. Most branches return Unit.INSTANCE; 2, 5, 13,
 * 19, 24 and 25 return a real value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import com.revenuecat.purchases.PurchasesError;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {

    /**
     * Fixed for the life of the instance; each value selects one branch of invoke, and any value
     * not listed falls to the default branch.
     */
    public final int switchField;

    /**
     * The owner argument is not stored, and the selector is fixed at 22, so every invoke on such
     * an instance throws from ErrorFactory.createException.
     */
    public SwitchFunction(CallbackOwner owner) {
        this.switchField = 22;
    }

    @Override
    public final Object invoke(Object p1) {



        return switch (switchField) {
            case 0 -> {
                ((Long) p1).getClass();

                yield Unit.INSTANCE;
            }
            case 1 -> {
                ModifierNodeWrapper p1Long = (ModifierNodeWrapper) p1;

                // Only attached wrappers pass their node on to o0; detached ones are skipped.
                if (!p1Long.isAttached()) {
                    yield Unit.INSTANCE;
                }

                LayoutNode layoutNode = p1Long.node;
                layoutNode.o0();

                yield Unit.INSTANCE;
            }
            case 2 -> {
                Byte p1Long = (Byte) p1;

                final Object[] param = new Object[1];
                param[0] = p1Long;

                p1Long.byteValue();

                // Formats the byte as two lowercase hex digits using Locale.ROOT. For example, 10
                // gives "0a", and -1 gives "ff", because Formatter treats a negative Byte as
                // unsigned.
                yield String.format(Locale.ROOT, "%02x", Arrays.copyOf(param, 1));
            }
            case 3 -> {
                PurchasesError p1Long = (PurchasesError) p1;

                Object[] params = new Object[1];
                params[0] = p1Long;
                p1Long.getClass();

                // Only logs the error through Log.e; the caller gets Unit, and nothing else is
                // done with the error.
                Log.e("[Purchases] - ERROR", String.format("Error updating product entitlement mappings. Error: %s.", Arrays.copyOf(params, 1)));

                yield Unit.INSTANCE;
            }
            case 4 -> throw ErrorFactory.createException(p1);
            case 5 -> {
                CompositionLocalSource compositionLocalMap1 = (CompositionLocalSource) p1;

                // Reads three composition locals from the given map: the context, the density and
                // the overscroll settings.
                final Context context = (Context) CompositionLocals.get(compositionLocalMap1, ThemeKeys.localContext);
                final ScreenDensity density = (ScreenDensity) CompositionLocals.get(compositionLocalMap1, LocalKeys.density);
                final OverscrollSettings overscrollConfiguration = (OverscrollSettings) CompositionLocals.get(compositionLocalMap1, OverscrollLocalKeys.overscroll);

                // Missing overscroll settings make this branch return null rather than an effect,
                // so callers must accept null.
                if (overscrollConfiguration == null) {
                    yield null;
                }

                // The effect takes its glow color and draw padding from the settings read above.
                yield new EdgeOverscrollEffect(context, density, overscrollConfiguration.glowColor, overscrollConfiguration.drawPadding);
            }
            case 6 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                // Cases 6 through 12 share this gate: the LayoutNode call runs only when K()
                // returns true, and the branch returns Unit either way. Cases 9 and 10, and cases
                // 11 and 12, make the same call.
                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                LayoutNode.W(p1Long, false, 7);

                yield Unit.INSTANCE;
            }
            case 7 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                LayoutNode.Y(p1Long, false, 7);

                yield Unit.INSTANCE;
            }
            case 8 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                p1Long.H();
                yield Unit.INSTANCE;
            }
            case 9 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                p1Long.X(false);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                p1Long.X(false);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                p1Long.V(false);
                yield Unit.INSTANCE;
            }
            case 12 -> {
                LayoutNode p1Long = (LayoutNode) p1;

                if (!p1Long.K()) {
                    yield Unit.INSTANCE;
                }

                p1Long.V(false);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                p1.getClass();

                // Returns the inverse of the popup state's isActive as a Boolean.
                yield !((PopupState) p1).isActive();
            }
            case 14 -> throw ErrorFactory.createException(p1);
            case 15 -> throw ErrorFactory.createException(p1);
            case 16 -> throw ErrorFactory.createException(p1);
            case 17 -> throw ErrorFactory.createException(p1);
            case 18 -> {
                SerialDescriptorBuilder serialDescriptorClassDesc1 = (SerialDescriptorBuilder) p1;

                serialDescriptorClassDesc1.getClass();

                // Registers seventeen named elements in this order, each with the descriptor of
                // its serializer and the same final argument, 12.
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "paywallIdentifier", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "presentedOfferingContext", com.revenuecat.purchases.d.d, 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "paywallRevision", IntValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "sessionIdentifier", ValueSerializers.sessionIdentifier, 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "displayMode", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "localeIdentifier", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "darkMode", BooleanValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "exitOfferType", PaywallSerializers.exitOfferTypeSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "exitOfferingIdentifier", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "packageIdentifier", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "productIdentifier", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "errorCode", PaywallSerializers.errorCodeSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "errorMessage", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "offeringIdentifier", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "workflowId", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "stepId", PaywallSerializers.stringSerializer.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc1, "traceId", PaywallSerializers.stringSerializer.getDescriptor(), 12);

                yield Unit.INSTANCE;
            }
            case 19 -> {
                String p1Long = (String) p1;

                // Parses the substring that substringFrom(1, ...) selects from the argument as a
                // base-10 number; if parseInt gives null, the result is 0 rather than an error.
                Integer parsed = StringReplacer.parseInt(10, StringSlices.substringFrom(1, p1Long));
                yield parsed != null ? parsed.intValue() : 0;
            }
            case 20 -> {
                SerialDescriptorBuilder serialDescriptorClassDesc = (SerialDescriptorBuilder) p1;

                serialDescriptorClassDesc.getClass();

                // Registers three elements: value, unit and iso8601.
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "value", IntValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "unit", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "iso8601", StringValueSerializer.INSTANCE.getDescriptor(), 12);

                yield Unit.INSTANCE;
            }
            case 21 -> {
                // Only the cast runs, so a wrong argument type throws ClassCastException;
                // otherwise the call returns Unit.
                ConnectionStateHolder connectionStateHolder = (ConnectionStateHolder) p1;

                yield Unit.INSTANCE;
            }
            case 22 -> throw ErrorFactory.createException(p1);
            case 23 -> {
                PopupLayout popupLayout = (PopupLayout) p1;

                // Only a layout attached to a window goes on to call r.
                if (!popupLayout.isAttachedToWindow()) {
                    yield Unit.INSTANCE;
                }

                popupLayout.r();
                yield Unit.INSTANCE;
            }
            case 24 -> {
                UUID p1Long = (UUID) p1;

                p1Long.getClass();

                // Returns the same UUID it was given, after the null check.
                yield p1Long;
            }
            case 25 -> {
                p1.getClass();
                Thread thread = (Thread) p1;

                // Every non-null Thread is accepted with TRUE; a non-Thread argument fails the
                // cast.
                yield Boolean.TRUE;
            }
            case 26 -> {
                p1.getClass();

                AttributeStore map = (AttributeStore) p1;
                // Marks the attribute store as enabled by putting TRUE under
                // AttributeKeys.enabled.
                map.put(AttributeKeys.enabled, Boolean.TRUE);

                yield Unit.INSTANCE;
            }
            case 27 -> {
                SerialDescriptorBuilder serialDescriptorClassDesc2 = (SerialDescriptorBuilder) p1;

                serialDescriptorClassDesc2.getClass();

                // The first three elements pass 12 and the last five pass 4 as the final argument.
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "offeringIdentifier", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "placementIdentifier", com.revenuecat.purchases.d.b.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "targetingContext", com.revenuecat.purchases.d.c.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "checkpointIdentifier", com.revenuecat.purchases.d.b.getDescriptor(), 4);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "traceId", com.revenuecat.purchases.d.b.getDescriptor(), 4);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "workflowId", com.revenuecat.purchases.d.b.getDescriptor(), 4);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "stepId", com.revenuecat.purchases.d.b.getDescriptor(), 4);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc2, "blobRef", com.revenuecat.purchases.d.b.getDescriptor(), 4);

                yield Unit.INSTANCE;
            }
            case 28 -> {
                SerialDescriptorBuilder serialDescriptorClassDesc = (SerialDescriptorBuilder) p1;

                serialDescriptorClassDesc.getClass();

                // Registers formatted, amount_micros and currency_code.
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "formatted", StringValueSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "amount_micros", MicrosSerializer.INSTANCE.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "currency_code", StringValueSerializer.INSTANCE.getDescriptor(), 12);

                yield Unit.INSTANCE;
            }
            default -> {
                SerialDescriptorBuilder serialDescriptorClassDesc = (SerialDescriptorBuilder) p1;

                serialDescriptorClassDesc.getClass();

                // Any selector not listed above lands here and registers the four billing and
                // price elements.
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "billing_period", BillingSerializers.billingPeriod, 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "recurrence_mode", RecurrenceSerializers.recurrenceMode, 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "billing_cycle_count", BillingCycleSerializers.billingCycleCount.getDescriptor(), 12);
                SerialDescriptorBuilder.element(serialDescriptorClassDesc, "price", PriceSerializers.price, 12);

                yield Unit.INSTANCE;
            }
        };
    }

    public SwitchFunction(int switchField) {
        this.switchField = switchField;
    }

}
