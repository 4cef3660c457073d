/*
 * Carries resume state for CrashReportHandler.handle, storing each result and calling handle again
 * with itself; pendingHandler is never assigned here.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.z92;

/**
 * Continuation for CrashReportHandler.handle().
 */
public final class DeliveryContinuation extends z92 {
   public CrashReportHandler pendingHandler;
   public Object result;
   public int label;
   public final CrashReportHandler handler;

   public DeliveryContinuation(CrashReportHandler handler, z92 continuation) {
      super(continuation);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is added; the lower bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.handler.handle(this);
   }
}
