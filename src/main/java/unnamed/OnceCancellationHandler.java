/*
 * Cancellation node that forwards the cause to the wrapped function at most once, even when handle
 * is called concurrently. The static block finds the memory offset of the volatile flag. handle
 * then flips that flag from 0 to 1 with a compare-and-swap, and only the caller that wins the swap
 * runs the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnceCancellationHandler extends CancelHandlerNode {
   public static final long INVOKED_OFFSET;
   /**
    * 0 until handle first succeeds, then 1 for good.
    */
   private volatile int _invoked$volatile;
   public final Function1 handler;

   static {
      try {
         INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCancellationHandler.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable error) {
         // rethrow uses an unchecked generic cast to throw the lookup failure as is, without
         // wrapping it.
         throw rethrow(error);
      }
   }

   public OnceCancellationHandler(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isOnCancelling() {
      return true;
   }

   @Override
   public final void handle(Throwable cause) {
      // Only the first call passes the handler on
      if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
         this.handler.invoke(cause);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
