/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function. The shared clock instance
 * records System as owner along with the long-returning descriptor, and invoke boxes the current
 * time into a Long.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EpochMillisProvider extends FunctionReferenceImpl implements Function0 {
   public static final EpochMillisProvider clock = new EpochMillisProvider(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public EpochMillisProvider(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
