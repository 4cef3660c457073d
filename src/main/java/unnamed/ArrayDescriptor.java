/*
 * Serialization descriptor for array types: it keeps its parent's element-list behaviour over one
 * element descriptor and reports the serial name "kotlin.Array", no annotations, and neither
 * inline nor nullable.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ArrayDescriptor extends ElementListDescriptor {
   public ArrayDescriptor(@NotNull SerialDescriptor elementDescriptor) {
      super(elementDescriptor, null);
   }

   @Override
   @NotNull
   public List getAnnotations() {
      // Returns one shared static list instead of allocating a new list per call.
      return EmptyLists.EMPTY;
   }

   @Override
   @NotNull
   public String getSerialName() {
      return "kotlin.Array";
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public boolean isNullable() {
      return false;
   }
}
