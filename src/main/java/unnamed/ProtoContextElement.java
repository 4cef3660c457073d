/*
 * Coroutine context element that carries a protobuf value under one static key. Lookup, removal
 * and combination go to LayoutUtils helpers, so it acts like any other single element in a
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ProtoContextElement implements Element {
   /**
    * One key shared by every instance; get and minusKey match against it.
    */
   public static final BitmapRegionExtractor key = new BitmapRegionExtractor();
   public final com.google.protobuf.h delegate;

   public ProtoContextElement(com.google.protobuf.h protoTypeInfo) {
      this.delegate = protoTypeInfo;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As a single element, fold applies the operation once, to the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public final Element get(Key elementKey) {
      return LayoutUtils.getElementOrNull(this, elementKey);
   }

   @Override
   public final Key getKey() {
      return key;
   }

   @Override
   public final CoroutineContext minusKey(Key elementKey) {
      return LayoutUtils.minusKey(this, elementKey);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return LayoutUtils.plusContext(this, context);
   }
}
