/*
 * Keeps two replaceable Function1 factories in volatile static fields, so a reassignment made on
 * one thread is seen by others.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.appodeal.ads.f;

import kotlin.jvm.functions.Function1;

/**
 * Builtin factory defaults.
 */
public abstract class CrashDeliveryDefaults {
   public static volatile Function1 primaryFactory = new f(8);
   public static volatile Function1 secondaryFactory = new f(9);
}
