/*
 * Builds serializers for enum classes. The two descriptor-based builders create one element per
 * constant, attach any per-entry annotations, and hand the filled descriptor to
 * EnumValueSerializer. The annotated builder first adds class-level annotations, which the marked
 * builder never adds. The simple builder passes no descriptor at all.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlinx.serialization.KSerializer

fun <T : Enum<T>> createAnnotatedEnumSerializer(
    serialName: String,
    values: Array<T>,
    names: Array<String>,
    annotations: Array<Array<Annotation>>,
    classAnnotations: Array<Annotation>?,
): KSerializer<T> {
    val descriptor = EnumClassDescriptor(serialName, values.size)

    // A null classAnnotations skips class-level annotations and nothing else.
    if (classAnnotations != null) {
        for (a in classAnnotations) {
            descriptor.pushClassAnnotation(a)
        }
    }

    for ((i, v) in values.withIndex()) {
        // Falls back to the constant's own name when names is shorter than values; e.g. values [A,
        // B, C] with names ["x", "y"] give elements x, y, C.
        val name = names.getOrNull(i) ?: v.name
        descriptor.addElement(name, isOptional = false)

        // A missing or short annotations array leaves that element unannotated. The pushes come
        // right after this element's addElement and before the next one, so keep that order.
        val entryAnnotations = annotations.getOrNull(i)
        if (entryAnnotations != null) {
            for (a in entryAnnotations) {
                descriptor.pushAnnotation(a)
            }
        }
    }

    return EnumValueSerializer(serialName, values, descriptor)
}

fun <T : Enum<T>> createMarkedEnumSerializer(
    serialName: String,
    values: Array<T>,
    names: Array<String>,
    annotations: Array<Array<Annotation>>,
): KSerializer<T> {
    val descriptor = EnumClassDescriptor(serialName, values.size)

    for ((i, v) in values.withIndex()) {
        val name = names.getOrNull(i) ?: v.name
        descriptor.addElement(name, isOptional = false)

        val entryAnnotations = annotations.getOrNull(i)
        if (entryAnnotations != null) {
            for (a in entryAnnotations) {
                descriptor.pushAnnotation(a)
            }
        }
    }

    return EnumValueSerializer(serialName, values, descriptor)
}

fun <T : Enum<T>> createSimpleEnumSerializer(serialName: String, values: Array<T>): KSerializer<T> =
    EnumValueSerializer(serialName, values)
