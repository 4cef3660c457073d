/*
 * Exposes System.currentTimeMillis through the static clock instance as a zero-argument Kotlin
 * function reference; each invoke reads the clock afresh and returns the milliseconds boxed as a
 * Long.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WallClockMillisSupplier extends FunctionReferenceImpl implements Function0 {
   public static final WallClockMillisSupplier clock = new WallClockMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public WallClockMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
