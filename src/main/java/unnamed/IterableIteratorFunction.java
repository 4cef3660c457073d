/*
 * Kotlin function reference to Iterable.iterator(): invoke takes an Iterable and returns its
 * iterator, and INSTANCE is the shared object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class IterableIteratorFunction extends FunctionReferenceImpl implements Function1 {

   public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);


   @Override
   public final Object invoke(Object value) {
      Iterable iterable = (Iterable)value;
      // Throws NullPointerException on a null argument before iterator() is reached.
      iterable.getClass();
      return iterable.iterator();
   }

   public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
