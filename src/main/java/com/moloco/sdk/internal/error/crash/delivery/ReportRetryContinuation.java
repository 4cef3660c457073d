/*
 * Keeps resume state for CrashReportDelivery.retryPending and calls it again with 0L, itself and
 * null, so here the continuation is the middle argument. The delivery and reportId fields are
 * never assigned in this class.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.z92;

/**
 * Continuation for CrashReportDelivery.retryPending().
 */
public final class ReportRetryContinuation extends z92 {
   public Object result;
   public int label;
   public final CrashReportDelivery owner;
   public CrashReportDelivery delivery;
   public String reportId;

   public ReportRetryContinuation(CrashReportDelivery owner, z92 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.retryPending(0L, this, null);
   }
}
