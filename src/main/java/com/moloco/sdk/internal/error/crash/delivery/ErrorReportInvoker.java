/*
 * Turns a two-argument Kotlin function call into CrashEventListener.onEvent on the bound receiver,
 * casting the first argument to CrashReportEvent and the second to String, and returns Unit. Every
 * index, known or not, takes the same path.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.error.crash.CrashEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.i84;

/**
 * A function reference class that implements Kotlin's Function2.
 * It forwards an event and a message to the bound receiver.
 */
public final class ErrorReportInvoker extends i84 implements Function2 {
   public final int switchIndex;

   public ErrorReportInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.switchIndex = switchIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit result;
      switch(this.switchIndex) {
         case 0:
            CrashReportEvent event = (CrashReportEvent)p1;
            String message = (String)p2;
            // getClass on each argument throws a NullPointerException for a null event or message
            // before the listener is reached; an argument of the wrong type already fails at the
            // casts above.
            event.getClass();
            message.getClass();
            ((CrashEventListener)this.receiver).onEvent(event, message);
            result = Unit.INSTANCE;
            break;
         default:
            CrashReportEvent defaultEvent = (CrashReportEvent)p1;
            String defaultMessage = (String)p2;
            defaultEvent.getClass();
            defaultMessage.getClass();
            ((CrashEventListener)this.receiver).onEvent(defaultEvent, defaultMessage);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
