/*
 * Supplies the element-building lambdas for a sealed-class serial descriptor. Index 0 lays out the
 * outer descriptor with a "type" string element and a "value" element. Building that value element
 * creates a second instance with index 1, which adds one element for each entry in the owner's
 * serializer map. Both branches return Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SealedDescriptorBuilder implements Function1 {
    public final int index;
    public final SealedClassOwner owner;

    public SealedDescriptorBuilder(SealedClassOwner owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = index;
        Unit unit = Unit.a;
        SealedClassOwner sealedClassOwner = owner;
        DescriptorElementBuilder descriptorBuilder = (DescriptorElementBuilder) obj;
        switch (i) {
            case 0:
                descriptorBuilder.getClass();
                DescriptorElementBuilder.addElement(descriptorBuilder, "type", StringTypeSerializer.INSTANCE.getDescriptor(), 12);
                // The value descriptor's name embeds the base class's simple name, for example
                // kotlinx.serialization.Sealed<Shape>, and its elements come from the index-1
                // builder.
                DescriptorElementBuilder.addElement(descriptorBuilder, "value", SerialDescriptors.build("kotlinx.serialization.Sealed<" + sealedClassOwner.baseClass.getSimpleName() + '>', DescriptorKinds.valueKind, new SerialDescriptor[0], new SealedDescriptorBuilder(sealedClassOwner, 1)), 12);
                List list = sealedClassOwner.subclasses;
                list.getClass();
                // After a null check, the owner's subclasses list is stored as the descriptor's
                // annotations.
                descriptorBuilder.annotations = list;
                return unit;
            // Every index other than 0 takes this branch.
            default:
                descriptorBuilder.getClass();
                // Each entry's key becomes the element name and its serializer's descriptor the
                // element type, in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) sealedClassOwner.serializers.entrySet()) {
                    String name = (String) entry.getKey();
                    KSerializer serializer = (KSerializer) entry.getValue();
                    SerialDescriptor descriptor = serializer.getDescriptor();
                    DescriptorElementBuilder.addElement(descriptorBuilder, name, descriptor, 12);
                }
                return unit;
        }
    }
}
