/*
 * Reads and writes StackComponent values with kotlinx.serialization as a structure named stack
 * with 16 elements. The descriptor is built once in the static block, and its element order fixes
 * each field's index. childSerializers, both decode paths in deserialize, and serialize all use
 * those same indices. deserialize records which elements it read in a bit mask, with bit n for
 * index n, and passes the mask to the StackComponent constructor. serialize always writes
 * components and skips any other element that equals its default, unless the encoder asks for
 * defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class StackSerializer implements KSerializerFactory {

    /**
     * Declared before the static block because static initializers run in textual order. The block
     * passes INSTANCE to the descriptor, which would otherwise receive null.
     */
    @NotNull
    public static final StackSerializer INSTANCE = new StackSerializer();

    /**
     * Shared by every call; both beginStructure and endStructure receive this same descriptor.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 16 is the element count. It must match the addElement calls below, the serializer
        // array in childSerializers, and the 16 bits of the presence mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("stack", INSTANCE, 16);
        // The flag marks an element as optional. components is the only required element, which is
        // why serialize writes it unconditionally. The call order assigns indices 0 to 15, so
        // inserting or reordering a name shifts every index used elsewhere in the class.
        pluginGeneratedSerialDescriptor.addElement("components", false);
        pluginGeneratedSerialDescriptor.addElement("visible", true);
        pluginGeneratedSerialDescriptor.addElement("dimension", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("spacing", true);
        pluginGeneratedSerialDescriptor.addElement("background_color", true);
        pluginGeneratedSerialDescriptor.addElement("background", true);
        pluginGeneratedSerialDescriptor.addElement("padding", true);
        pluginGeneratedSerialDescriptor.addElement("margin", true);
        pluginGeneratedSerialDescriptor.addElement("shape", true);
        pluginGeneratedSerialDescriptor.addElement("border", true);
        pluginGeneratedSerialDescriptor.addElement("shadow", true);
        pluginGeneratedSerialDescriptor.addElement("badge", true);
        pluginGeneratedSerialDescriptor.addElement("overflow", true);
        pluginGeneratedSerialDescriptor.addElement("overrides", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        // Published only after all 16 elements are added, so any reader of descriptor sees it
        // complete.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0, 2 and 14 come from StackComponent's Lazy array. getValue creates each
        // serializer on first use and returns the cached one afterwards.
        Lazy[] lazyArr = StackComponent.childSerializers;
        // Created as a KSerializer array, so the cast on return succeeds even though the local is
        // typed Object[].
        Object[] serializers = new KSerializer[16];
        serializers[0] = lazyArr[0].getValue();
        // Elements that may hold null are wrapped with BuiltinSerializers.nullable. Size, padding,
        // margin and the three lazy slots are used as they are, matching the nullable and non-null
        // decode calls in deserialize.
        serializers[1] = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
        serializers[2] = lazyArr[2].getValue();
        serializers[3] = SizeSerializer.INSTANCE;
        serializers[4] = BuiltinSerializers.nullable(FloatSerializer.INSTANCE);
        serializers[5] = BuiltinSerializers.nullable(ColorValueSerializer.INSTANCE);
        serializers[6] = BuiltinSerializers.nullable(BackgroundSpec.BACKGROUND);
        PaddingSerializer paddingSerializer = PaddingSerializer.INSTANCE;
        // One PaddingSerializer serves both padding (index 7) and margin (index 8).
        serializers[7] = paddingSerializer;
        serializers[8] = paddingSerializer;
        serializers[9] = BuiltinSerializers.nullable(ShapeSpec.SHAPE);
        serializers[10] = BuiltinSerializers.nullable(BorderSerializer.INSTANCE);
        serializers[11] = BuiltinSerializers.nullable(ShadowSerializer.INSTANCE);
        serializers[12] = BuiltinSerializers.nullable(BadgeSerializer.INSTANCE);
        serializers[13] = BuiltinSerializers.nullable(OverflowSerializer.INSTANCE);
        serializers[14] = lazyArr[14].getValue();
        serializers[15] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Presence mask handed to StackComponent; bit n is set when element n was decoded.
        int i;
        List components;
        List overrides;
        Dimension dimension;
        Boolean visible;
        Size size;
        Float spacing;
        ColorValue backgroundColor;
        Background background;
        Padding padding;
        String name;
        Border border;
        Shape shape;
        Padding margin;
        Badge badge;
        Shadow shadow;
        Overflow overflow;
        SerialDescriptor serialDescriptor = descriptor;
        // The returned decoder is used for every element read below, and endStructure closes it
        // after either path.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StackComponent.childSerializers;
        // In sequential mode the format supplies every element in index order, so each element is
        // read exactly once without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            // Non-null elements use decodeSerializableElement and nullable ones use
            // decodeNullableSerializableElement. The lazy slots are cast to PayloadSerializer.
            List decodedComponents = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (PayloadSerializer) lazyArr[0].getValue(), null);
            Boolean decodedVisible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            Dimension decodedDimension = (Dimension) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (PayloadSerializer) lazyArr[2].getValue(), null);
            Size decodedSize = (Size) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SizeSerializer.INSTANCE, null);
            Float decodedSpacing = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, null);
            ColorValue decodedBackgroundColor = (ColorValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ColorValueSerializer.INSTANCE, null);
            Background decodedBackground = (Background) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BackgroundSpec.BACKGROUND, null);
            PaddingSerializer paddingSerializer = PaddingSerializer.INSTANCE;
            Padding decodedPadding = (Padding) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, paddingSerializer, null);
            Padding decodedMargin = (Padding) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, paddingSerializer, null);
            Shape decodedShape = (Shape) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ShapeSpec.SHAPE, null);
            Border decodedBorder = (Border) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BorderSerializer.INSTANCE, null);
            Shadow decodedShadow = (Shadow) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ShadowSerializer.INSTANCE, null);
            Badge decodedBadge = (Badge) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BadgeSerializer.INSTANCE, null);
            Overflow decodedOverflow = (Overflow) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, OverflowSerializer.INSTANCE, null);
            // name (index 15) is decoded after overrides (index 14). The assignments below are in
            // a different order, but the decode calls themselves must stay in index order.
            List decodedOverrides = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, (PayloadSerializer) lazyArr[14].getValue(), null);
            components = decodedComponents;
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, null);
            overrides = decodedOverrides;
            padding = decodedPadding;
            margin = decodedMargin;
            // 65535 is 2^16 - 1, so all 16 bits are set because every element was read.
            i = 65535;
            size = decodedSize;
            visible = decodedVisible;
            shape = decodedShape;
            dimension = decodedDimension;
            border = decodedBorder;
            badge = decodedBadge;
            shadow = decodedShadow;
            overflow = decodedOverflow;
            backgroundColor = decodedBackgroundColor;
            background = decodedBackground;
            spacing = decodedSpacing;
        } else {
            // Elements that the decoder never reports stay null here and keep their bit clear in
            // the mask.
            boolean decoding = true;
            List foundComponents = null;
            List foundOverrides = null;
            Dimension foundDimension = null;
            Boolean foundVisible = null;
            String foundName = null;
            Border foundBorder = null;
            Padding foundMargin = null;
            Shape foundShape = null;
            Size foundSize = null;
            Overflow foundOverflow = null;
            i = 0;
            Shadow foundShadow = null;
            Badge foundBadge = null;
            Float foundSpacing = null;
            ColorValue foundBackgroundColor = null;
            Background foundBackground = null;
            Padding foundPadding = null;
            while (decoding) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure ends.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Clearing the flag stops the while loop once break leaves the switch. In the
                    // other cases, break and continue both go straight to the next index.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back as the previous value, so an
                        // element that appears twice is decoded with the earlier result available;
                        // its bit is set either way.
                        foundComponents = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (PayloadSerializer) lazyArr[0].getValue(), foundComponents);
                        // Each bit value is 1 shifted left by the index: index 0 sets 1, index 5
                        // sets 32, and index 15 sets 32768. For example, input holding only
                        // components and name leaves i at 1 | 32768 = 32769.
                        i |= 1;
                        break;
                    case 1:
                        foundVisible = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, foundVisible);
                        i |= 2;
                        continue;
                    case 2:
                        foundDimension = (Dimension) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (PayloadSerializer) lazyArr[2].getValue(), foundDimension);
                        i |= 4;
                        continue;
                    case 3:
                        foundSize = (Size) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SizeSerializer.INSTANCE, foundSize);
                        i |= 8;
                        break;
                    case 4:
                        foundSpacing = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, foundSpacing);
                        i |= 16;
                        break;
                    case 5:
                        foundBackgroundColor = (ColorValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ColorValueSerializer.INSTANCE, foundBackgroundColor);
                        i |= 32;
                        break;
                    case 6:
                        foundBackground = (Background) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BackgroundSpec.BACKGROUND, foundBackground);
                        i |= 64;
                        continue;
                    case 7:
                        foundPadding = (Padding) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, PaddingSerializer.INSTANCE, foundPadding);
                        i |= 128;
                        continue;
                    case 8:
                        foundMargin = (Padding) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, PaddingSerializer.INSTANCE, foundMargin);
                        i |= 256;
                        continue;
                    case 9:
                        foundShape = (Shape) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ShapeSpec.SHAPE, foundShape);
                        i |= 512;
                        continue;
                    case 10:
                        foundBorder = (Border) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BorderSerializer.INSTANCE, foundBorder);
                        i |= 1024;
                        continue;
                    case 11:
                        foundShadow = (Shadow) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ShadowSerializer.INSTANCE, foundShadow);
                        i |= 2048;
                        continue;
                    case 12:
                        foundBadge = (Badge) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BadgeSerializer.INSTANCE, foundBadge);
                        i |= 4096;
                        continue;
                    case 13:
                        foundOverflow = (Overflow) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, OverflowSerializer.INSTANCE, foundOverflow);
                        i |= 8192;
                        continue;
                    case 14:
                        foundOverrides = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, (PayloadSerializer) lazyArr[14].getValue(), foundOverrides);
                        i |= 16384;
                        continue;
                    case 15:
                        foundName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, foundName);
                        i |= 32768;
                        continue;
                    default:
                        // Any index outside 0 to 15 is passed to
                        // CoroutineLogger.throwUnknownIndex. If that call returns, deserialize
                        // returns null without reaching endStructure.
                        CoroutineLogger.throwUnknownIndex(index);
                        return null;
                }
            }
            components = foundComponents;
            overrides = foundOverrides;
            dimension = foundDimension;
            visible = foundVisible;
            size = foundSize;
            spacing = foundSpacing;
            backgroundColor = foundBackgroundColor;
            background = foundBackground;
            padding = foundPadding;
            name = foundName;
            border = foundBorder;
            shape = foundShape;
            margin = foundMargin;
            badge = foundBadge;
            shadow = foundShadow;
            overflow = foundOverflow;
        }
        // Reached by both paths; it closes the structure opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, followed by the 16 values in element index order, from components
        // through name.
        return new StackComponent(i, components, visible, dimension, size, spacing, backgroundColor, background, padding, margin, shape, border, shadow, badge, overflow, overrides, name);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a StackComponent fails here with ClassCastException before
        // anything is written.
        StackComponent stack = (StackComponent) value;
        String name = stack.name;
        List overrides = stack.overrides;
        Overflow overflow = stack.overflow;
        Badge badge = stack.badge;
        Shadow shadow = stack.shadow;
        Border border = stack.border;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StackComponent.childSerializers;
        // Taken from the same Lazy array that childSerializers and deserialize use, so all three
        // share one components serializer.
        EncodingStrategy componentsSerializer = (EncodingStrategy) lazyArr[0].getValue();
        List components = stack.components;
        Shape shape = stack.shape;
        Padding margin = stack.margin;
        Padding padding = stack.padding;
        Background background = stack.background;
        ColorValue backgroundColor = stack.backgroundColor;
        Float spacing = stack.spacing;
        Size size = stack.size;
        Dimension dimension = stack.dimension;
        Boolean visible = stack.visible;
        // Written without a check because components is the only required element.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, componentsSerializer, components);
        // Optional elements are written only when they differ from their defaults or defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || visible != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, visible);
        }
        // The dimension default is a fresh AlignedDimension(CENTER, START) compared with
        // EqualityUtils.areEqual, so this check depends on that type's equals. A dimension equal
        // to it is left out, and reading the output back yields whatever StackComponent sets for
        // an absent dimension.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !EqualityUtils.areEqual(dimension, new AlignedDimension(Alignment.CENTER, Distribution.START))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazyArr[2].getValue(), dimension);
        }
        // Likewise, a size equal to Size(WidthSpec(), HeightSpec()) is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !EqualityUtils.areEqual(size, new Size(new WidthSpec(), new HeightSpec()))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, SizeSerializer.INSTANCE, size);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || spacing != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, spacing);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || backgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ColorValueSerializer.INSTANCE, backgroundColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || background != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BackgroundSpec.BACKGROUND, background);
        }
        // The same rule written as an if/else: padding is written when defaults are requested or
        // when it differs from Padding.DEFAULT.
        boolean encodePaddingDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        Padding defaultPadding = Padding.DEFAULT;
        if (!encodePaddingDefault) {
            if (!EqualityUtils.areEqual(padding, defaultPadding)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 7, PaddingSerializer.INSTANCE, padding);
            }
        } else {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, PaddingSerializer.INSTANCE, padding);
        }
        // Margin also uses Padding.DEFAULT as its default, reusing the value fetched for padding.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8)) {
            if (!EqualityUtils.areEqual(margin, defaultPadding)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 8, PaddingSerializer.INSTANCE, margin);
            }
        } else {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, PaddingSerializer.INSTANCE, margin);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || shape != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ShapeSpec.SHAPE, shape);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || border != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BorderSerializer.INSTANCE, border);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || shadow != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ShadowSerializer.INSTANCE, shadow);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || badge != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, BadgeSerializer.INSTANCE, badge);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || overflow != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, OverflowSerializer.INSTANCE, overflow);
        }
        // overrides is omitted when it equals EmptyLists.EMPTY, compared by list equality.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !EqualityUtils.areEqual(overrides, EmptyLists.EMPTY)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 14, (EncodingStrategy) lazyArr[14].getValue(), overrides);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, name);
        }
        // Closes the structure opened with the same descriptor.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to SerializerHelpers, passing this instance.
        return SerializerHelpers.typeParametersSerializers(this);
    }
}
