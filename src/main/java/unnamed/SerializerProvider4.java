/*
 * Function0 whose invoke builds, on every call, the value chosen by the index fixed at
 * construction, mostly kotlinx.serialization serializers. Indices 1 and 7 build sealed-type
 * serializers from parallel arrays of subclasses and their serializers. Index 26, 27 and the
 * default branch build enum serializers from value arrays and matching serial names. Other indices
 * wrap an element serializer in ElementListSerializer, pair a serial name with a single INSTANCE,
 * or defer to a companion's serializer(). Indices 11 and 12 yield null, and index 0 yields a
 * PackedValue.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 implements Function0 {
    /**
     * Only 0 to 28 are listed cases, and any other value reaches the default branch.
     */
    public final int index;

    public SerializerProvider4(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final int n = this.index;
        switch (n) {
            // Handles every unlisted index, from 29 up and all negatives, with an enum serializer
            // for ChecksumAlgorithm. The four names pair by position with
            // ChecksumAlgorithm.values(), so the enum's declaration order decides which name each
            // constant gets. The annotation array has one null slot per constant.
            default: {
                return EnumSerializers.createAnnotatedEnumSerializer("com.revenuecat.purchases.models.Checksum.Algorithm", ChecksumAlgorithm.values(), new String[] { "sha256", "sha384", "sha512", "md5" }, new Annotation[][] { null, null, null, null }, null);
            }
            case 28: {
                return ChecksumAlgorithm.Companion.serializer();
            }
            case 27: {
                // The names standard and custom pair with CheckpointType.values() by position, and
                // the two-slot annotation array matches that count.
                return EnumSerializers.createAnnotatedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointType", CheckpointType.values(), new String[] { "standard", "custom" }, new Annotation[][] { null, null }, null);
            }
            case 26: {
                // Five names pair by position with the five-slot annotation array and with
                // CheckpointHitResult.values(), so reordering either side changes the mapping.
                return EnumSerializers.createAnnotatedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointHitResult", CheckpointHitResult.values(), new String[] { "present_ui", "return_data", "no_match", "configuration_unavailable", "unknown_checkpoint" }, new Annotation[][] { null, null, null, null, null }, null);
            }
            case 25: {
                // Builds the same kind of list serializer as case 13, but each call creates a new
                // ElementListSerializer.
                return new ElementListSerializer(ValueMapSerializer.instance);
            }
            case 24: {
                // The element serializer is made by TypedContainer's companion with
                // ContainerEntrySerializer as its type-argument serializer and is then wrapped as
                // a list. Case 14 follows the same pattern with ContainerItemSerializer.
                final KSerializer serializer = TypedContainer.Companion.serializer(ContainerEntrySerializer.INSTANCE);
                return new ElementListSerializer(serializer);
            }
            case 23: {
                return new ElementListSerializer(StackSerializer.INSTANCE);
            }
            case 22: {
                // Cases 15, 16 and 18 to 22 each pair a fully qualified serial name with one
                // INSTANCE object and an empty annotation array.
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.Unknown", UnknownDestination.INSTANCE, new Annotation[0]);
            }
            case 21: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.CustomerCenter", CustomerCenterDestination.INSTANCE, new Annotation[0]);
            }
            case 20: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.WorkflowTrigger", WorkflowTriggerAction.INSTANCE, new Annotation[0]);
            }
            case 19: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.Unknown", UnknownAction.INSTANCE, new Annotation[0]);
            }
            case 18: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.RestorePurchases", RestorePurchasesAction.INSTANCE, new Annotation[0]);
            }
            case 17: {
                // Unlike its neighbours, case 17 defers to ButtonActionPayload's companion instead
                // of building a singleton serializer.
                return ButtonActionPayload.Companion.serializer();
            }
            case 16: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack", NavigateBackAction.INSTANCE, new Annotation[0]);
            }
            case 15: {
                return new SingletonSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.CloseWorkflow", CloseWorkflowAction.INSTANCE, new Annotation[0]);
            }
            case 14: {
                final KSerializer serializer = TypedContainer.Companion.serializer(ContainerItemSerializer.INSTANCE);
                return new ElementListSerializer(serializer);
            }
            case 13: {
                return new ElementListSerializer(ValueMapSerializer.instance);
            }
            case 11:
            case 12: {
                // A caller using index 11 or 12 receives null rather than a serializer and must
                // handle that.
                return null;
            }
            case 10: {
                return BackendEventEnvelope.Companion.serializer();
            }
            case 9: {
                return BackendEventBody.Companion.serializer();
            }
            case 8: {
                return BackendEventsRequest.Companion.serializer();
            }
            case 7: {
                // ReflectionHolder.factory supplies the KClass objects. subclasses[i] is paired
                // with serializers[i], so both arrays must list the six stored-event types in the
                // same order.
                final KClassFactory factory = ReflectionHolder.factory;
                final KClass baseClass = factory.getOrCreateKotlinClass(BackendStoredEvent.class);
                final KClass[] subclasses = { factory.getOrCreateKotlinClass(FirstStoredEvent.class), factory.getOrCreateKotlinClass(SecondStoredEvent.class), factory.getOrCreateKotlinClass(ThirdStoredEvent.class), factory.getOrCreateKotlinClass(FourthStoredEvent.class), factory.getOrCreateKotlinClass(FifthStoredEvent.class), factory.getOrCreateKotlinClass(SixthStoredEvent.class) };
                final KSerializer[] serializers = { FirstStoredEventSerializer.INSTANCE, SecondStoredEventSerializer.INSTANCE, ThirdStoredEventSerializer.INSTANCE, FourthStoredEventSerializer.INSTANCE, FifthStoredEventSerializer.INSTANCE, SixthStoredEventSerializer.INSTANCE };
                return new SealedTypeSerializer("com.revenuecat.purchases.common.events.BackendStoredEvent", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 6: {
                return EventRecord.Companion.serializer();
            }
            case 5: {
                return EventDetails.Companion.serializer();
            }
            case 4: {
                return ImpressionEventType.Companion.serializer();
            }
            case 3: {
                return CheckpointHitResult.Companion.serializer();
            }
            case 2: {
                return CheckpointType.Companion.serializer();
            }
            case 1: {
                // Same construction as case 7, here for BackendEvent and its six subclasses. The
                // two arrays must stay aligned position by position.
                final KClassFactory factory = ReflectionHolder.factory;
                final KClass baseClass = factory.getOrCreateKotlinClass(BackendEvent.class);
                final KClass[] subclasses = { factory.getOrCreateKotlinClass(FirstBackendEvent.class), factory.getOrCreateKotlinClass(SecondBackendEvent.class), factory.getOrCreateKotlinClass(ThirdBackendEvent.class), factory.getOrCreateKotlinClass(FourthBackendEvent.class), factory.getOrCreateKotlinClass(FifthBackendEvent.class), factory.getOrCreateKotlinClass(SixthBackendEvent.class) };
                final KSerializer[] serializers = { FirstBackendEventSerializer.INSTANCE, SecondBackendEventSerializer.INSTANCE, ThirdBackendEventSerializer.INSTANCE, FourthBackendEventSerializer.INSTANCE, FifthBackendEventSerializer.INSTANCE, SixthBackendEventSerializer.INSTANCE };
                return new SealedTypeSerializer("com.revenuecat.purchases.common.events.BackendEvent", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 0: {
                // Passes the fixed integer through ValuePacking.pack and wraps the result in
                // PackedValue, so no serializer is built here.
                return new PackedValue(ValuePacking.pack(1308617531));
            }
        }
    }
}
