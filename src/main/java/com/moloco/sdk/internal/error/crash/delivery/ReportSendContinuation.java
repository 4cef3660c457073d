/*
 * Keeps resume state for CrashReportDelivery.sendWithRetry: after storing the result and setting
 * label's top bit, it calls sendWithRetry again with 0L and itself. report, retryDelay, startTime
 * and payload are public fields this class never assigns.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.error.crash.model.CrashReport;

import unnamed.z92;

/**
 * Continuation for CrashReportDelivery.sendWithRetry().
 */
public final class ReportSendContinuation extends z92 {
   public Object result;
   public int label;
   public final CrashReportDelivery delivery;
   public CrashReport report;
   public long retryDelay;
   public long startTime;
   public Object payload;

   public ReportSendContinuation(CrashReportDelivery delivery, z92 continuation) {
      super(continuation);
      this.delivery = delivery;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delivery.sendWithRetry(0L, this);
   }
}
