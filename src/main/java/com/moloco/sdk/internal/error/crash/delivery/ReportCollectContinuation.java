/*
 * Keeps resume state for CrashReportDelivery.collectReport: it saves each result, sets label's top
 * bit and calls collectReport again with 0L, null and itself.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.z92;

/**
 * Continuation for CrashReportDelivery.collectReport().
 */
public final class ReportCollectContinuation extends z92 {
   public Object result;
   public int label;
   public final CrashReportDelivery delivery;

   public ReportCollectContinuation(CrashReportDelivery delivery, z92 continuation) {
      super(continuation);
      this.delivery = delivery;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delivery.collectReport(0L, null, this);
   }
}
