/*
 * Implements a one-argument function whose behaviour is chosen by the integer kind, so one class
 * serves many unrelated callbacks. Kinds 0 to 10 convert survey enums to and from their string
 * values. Kinds 13 to 16 configure JSON serialization, and kinds 24 and 25 update a layer's owner.
 * Most of the rest only cast the argument and return a fixed result. The field is final, so every
 * call to apply on an instance takes the same branch.
 */
package unnamed;

import com.posthog.surveys.SurveyAppearanceWidgetType;
import com.posthog.surveys.SurveyMatchType;
import com.posthog.surveys.SurveyQuestionType;
import com.posthog.surveys.SurveyRatingDisplayType;
import com.posthog.surveys.SurveySchedule;
import com.posthog.surveys.SurveyType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConvertingFunction implements UnaryFunction {
    /**
     * Values 0 to 28 each have their own case in apply; any other value falls to the default
     * branch, which expects a UiEvent.
     */
    public final int kind;

    public ConvertingFunction(int i) {
        this.kind = i;
    }

    /**
     * Ignores both arguments and always sets kind 20, the branch that accepts a LayoutMeasurable.
     */
    public ConvertingFunction(int i, MeasureMarker marker) {
        this.kind = 20;
    }

    /**
     * Always sets kind 11, which answers Boolean.TRUE for any FilterItem.
     */
    public ConvertingFunction(AlwaysTrueMarker marker) {
        this.kind = 11;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {

            // Even kinds 0 to 10 parse a string through the enum's Companion.fromValue, and odd
            // kinds 1 to 9 go the other way through getValue. Kinds pair up as 2 with 1, 4 with 3
            // and so on. Kind 0 has no reverse partner.
            case 0: {
                String it = (String) obj;
                return SurveyAppearanceWidgetType.Companion.fromValue(it);
            }

            case 1: {
                SurveyMatchType matchType = (SurveyMatchType) obj;
                return matchType.getValue();
            }

            case 2: {
                String it = (String) obj;
                return SurveyMatchType.Companion.fromValue(it);
            }

            case 3: {
                SurveyQuestionType questionType = (SurveyQuestionType) obj;
                return questionType.getValue();
            }

            case 4: {
                String it = (String) obj;
                return SurveyQuestionType.Companion.fromValue(it);
            }

            case 5: {
                SurveyRatingDisplayType displayType = (SurveyRatingDisplayType) obj;
                return displayType.getValue();
            }

            case 6: {
                String it = (String) obj;
                return SurveyRatingDisplayType.Companion.fromValue(it);
            }

            case 7: {
                SurveySchedule schedule = (SurveySchedule) obj;
                return schedule.getValue();
            }

            case 8: {
                String it = (String) obj;
                return SurveySchedule.Companion.fromValue(it);
            }

            case 9: {
                SurveyType surveyType = (SurveyType) obj;
                return surveyType.getValue();
            }

            case 10: {
                String it = (String) obj;
                return SurveyType.Companion.fromValue(it);
            }

            // The cast still runs, so a non-null argument of another type throws
            // ClassCastException even though the value is never read. The same holds for the other
            // cases that ignore their argument.
            case 11: {
                FilterItem item = (FilterItem) obj;
                return Boolean.TRUE;
            }

            case 12: {
                AbstractMeasureDelegate result = (AbstractMeasureDelegate) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            // Adds five named elements to the builder in the order primitive, null, literal,
            // object, array. Each element is backed by a DeferredDescriptor built from a supplier
            // object rather than a ready descriptor.
            case 13: {
                DescriptorBuilder json = (DescriptorBuilder) obj;
                MiscSuppliers primitiveInit = new MiscSuppliers(27);
                DeferredDescriptor primitiveSerializer = new DeferredDescriptor(primitiveInit);
                DescriptorBuilder.addElement(json, "JsonPrimitive", primitiveSerializer, 12);
                MiscSuppliers nullInit = new MiscSuppliers(28);
                DeferredDescriptor nullSerializer = new DeferredDescriptor(nullInit);
                DescriptorBuilder.addElement(json, "JsonNull", nullSerializer, 12);
                MiscSuppliers literalInit = new MiscSuppliers(29);
                DeferredDescriptor literalSerializer = new DeferredDescriptor(literalInit);
                DescriptorBuilder.addElement(json, "JsonLiteral", literalSerializer, 12);
                JsonDescriptorSuppliers objectInit = new JsonDescriptorSuppliers(0);
                DeferredDescriptor objectSerializer = new DeferredDescriptor(objectInit);
                DescriptorBuilder.addElement(json, "JsonObject", objectSerializer, 12);
                JsonDescriptorSuppliers arrayInit = new JsonDescriptorSuppliers(1);
                DeferredDescriptor arraySerializer = new DeferredDescriptor(arrayInit);
                DescriptorBuilder.addElement(json, "JsonArray", arraySerializer, 12);
                return CoroutineSingletons2.INSTANCE;
            }

            // Renders one map entry as the key quoted by StringQuoting, a colon, then the value's
            // toString, with no spaces in between.
            case 14: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonNode value = (JsonNode) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoting.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }

            case 15: {
                JsonConfigBuilder jsonConfig = (JsonConfigBuilder) obj;
                Container collector = new Container(7);
                KClassRef gtSerial = ClassRefs.of(EventPayload.class);
                PolymorphicRegistrar builder = new PolymorphicRegistrar(gtSerial);
                builder.subclass(ClassRefs.of(StartEventPayload.class), StartEventPayload.Companion.serializer());
                builder.subclass(ClassRefs.of(GenericEventPayload.class), GenericEventPayload.Companion.serializer());
                builder.subclass(ClassRefs.of(TrackEventPayload.class), TrackEventPayload.Companion.serializer());
                builder.subclass(ClassRefs.of(FinishEventPayload.class), FinishEventPayload.Companion.serializer());
                // buildTo must run before the collector's five maps are read, because it is the
                // step that fills them.
                builder.buildTo(collector);
                HashMap map1 = (HashMap) collector.serializers;
                HashMap map2 = (HashMap) collector.polymorphicSerializers;
                HashMap map3 = (HashMap) collector.polymorphicNames;
                HashMap map4 = (HashMap) collector.defaultSerializers;
                HashMap map5 = (HashMap) collector.defaultDeserializers;
                // The five maps are copied into a new Container that becomes the serializers
                // module. Payload subtypes are then named under the key discriminator, and unknown
                // keys are skipped rather than rejected.
                jsonConfig.serializersModule = new Container(map1, map2, map3, map4, map5, 6);
                jsonConfig.classDiscriminator = "discriminator";
                jsonConfig.ignoreUnknownKeys = true;
                return CoroutineSingletons2.INSTANCE;
            }

            // Only relaxes decoding: unknown keys are ignored and explicitNulls is turned off.
            case 16: {
                JsonConfigBuilder jsonConfig = (JsonConfigBuilder) obj;
                jsonConfig.ignoreUnknownKeys = true;
                jsonConfig.explicitNulls = false;
                return CoroutineSingletons2.INSTANCE;
            }

            case 17: {
                Integer num = (Integer) obj;
                return null;
            }

            case 18: {
                AbstractMeasureDelegate result = (AbstractMeasureDelegate) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            // Reads only the first two elements as Numbers. A list with fewer than two throws
            // IndexOutOfBoundsException, and extra elements are ignored. intValue truncates, so
            // [3, 5.9] gives 3 and 5.
            case 19: {
                List sizes = (List) obj;
                MutableBounds mutableBounds = new MutableBounds(
                        ((Number) sizes.get(0)).intValue(),
                        ((Number) sizes.get(1)).intValue()
                );
                return mutableBounds;
            }

            case 20: {
                LayoutMeasurable measurable = (LayoutMeasurable) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            case 21: {
                TextInputState value = (TextInputState) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            case 22: {
                List list = (List) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            case 23: {
                LauncherScope launcher = (LauncherScope) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            case 24: {
                LayerNode layer = (LayerNode) obj;
                // Does nothing unless the layer is valid and its owner is not detached.
                if (!(layer.isValid() && !layer.owner.detached)) {
                    return CoroutineSingletons2.INSTANCE;
                }
                UnaryFunction action = layer.state.getBlock();
                // A non-null override takes priority over the block: the owner is only
                // invalidated, and layerBlock is left unchanged.
                if (layer.state.getOverride() != null) {
                    layer.owner.invalidateLayer();
                } else if (action == null) {
                    NodeOwner owner = layer.owner;
                    owner.pendingLayer = null;
                    owner.pendingScope = null;
                    owner.layerBlock = null;
                    owner.invalidateLayer();
                } else {
                    NodeOwner owner = layer.owner;
                    owner.pendingLayer = null;
                    owner.pendingScope = null;
                    owner.updateLayer(layer, 9223372034707292159L, 0L);
                    owner.layerBlock = action;
                }
                return CoroutineSingletons2.INSTANCE;
            }

            // Returns early if the layer is invalid, has no alignment key, or the owner has no
            // area stored for that key.
            case 25: {
                LayerNode layer = (LayerNode) obj;
                if (!layer.isValid()) {
                    return CoroutineSingletons2.INSTANCE;
                }
                AlignmentKey line = layer.alignmentKey;
                if (line == null) {
                    return CoroutineSingletons2.INSTANCE;
                }
                NodeOwner owner = layer.owner;
                KeyValueMap lines = owner.alignmentAreas;
                AlignmentArea area = lines != null ? (AlignmentArea) lines.get(line) : null;
                if (area == null) {
                    return CoroutineSingletons2.INSTANCE;
                }
                // The key is dropped from the tracker first, when a tracker exists. Then the area
                // is removed from the owner and released.
                KeyTracker hoisted = owner.alignmentTracker;
                if (hoisted != null) {
                    hoisted.remove(line);
                }
                owner.removeArea(area);
                area.release();
                return CoroutineSingletons2.INSTANCE;
            }

            case 26: {
                Long timeMillis = (Long) obj;
                return CoroutineSingletons2.INSTANCE;
            }

            // Runs the action synchronously on the calling thread.
            case 27: {
                Action0 action = (Action0) obj;
                action.run();
                return CoroutineSingletons2.INSTANCE;
            }

            // Ignores the string and returns a new EntryHolder on every call.
            case 28: {
                String it = (String) obj;
                return new EntryHolder();
            }

            // Covers kind 29 and any other unlisted value, answering Boolean.TRUE.
            default: {
                UiEvent event = (UiEvent) obj;
                return Boolean.TRUE;
            }
        }
    }
}
