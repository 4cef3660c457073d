package com.moloco.sdk.internal.error.crash.data.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference class that implements Kotlin's Function0.
 * This effectively functions as a higher-order function that provides the current time in
 * milliseconds since 1970 UTC.
 */
public final class EpochMillisSupplier extends FunctionReferenceImpl implements Function0 {
   /**
    * Shared instance; arity 0 matches Function0, and "()J" is the JVM descriptor for a method with
    * no parameters that returns a long.
    */
   public static final EpochMillisSupplier clock = new EpochMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public EpochMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
