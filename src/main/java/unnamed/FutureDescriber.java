/*
 * Describes a future by its completer's tag, or with a warning once the completer is gone.
 */
package unnamed;

public final class FutureDescriber extends ResolvableFutureBase {

   public final CompleterBackedFuture holder;


   public FutureDescriber(CompleterBackedFuture holder) {
      this.holder = holder;
   }

   @Override
   public final String describe() {
      // A null from the reference yields the warning; otherwise the tag is appended between
      // "tag=[" and "]".
      FutureCompleter completer = (FutureCompleter)this.holder.completerReference.get();
      if(completer == null) {
         return "Completer object has been garbage collected, future will fail soon";
      } else {
         StringBuilder builder = new StringBuilder("tag=[");
         Object tag = completer.tag;
         return MiscUtils2.appendObjectAndString(builder, tag, "]");
      }
   }
}
