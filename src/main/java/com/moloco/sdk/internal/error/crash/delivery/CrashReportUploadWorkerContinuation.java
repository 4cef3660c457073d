/*
 * Carries resume state for CrashReportUploadWorker.doWork and calls doWork again with itself on
 * each resumption. This class assigns only worker, result and label.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import kotlin.coroutines.Continuation;

import unnamed.z92;

/**
 * A Kotlin-generated continuation class for the CrashReportUploadWorker.
 * Used internally for coroutine state management.
 */
public final class CrashReportUploadWorkerContinuation extends z92 {
   public Object result;
   public int label;
   public final CrashReportUploadWorker worker;
   public String reportId;
   public CrashReportUploadWorker currentWorker;
   public long timestamp;

   public CrashReportUploadWorkerContinuation(CrashReportUploadWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the low bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
