/*
 * Keeps resume state for CrashReportDelivery.sendBatch and calls it again with null as the first
 * argument and itself as the continuation. This class assigns only owner, result and label; the
 * list, iterator, name, pendingList, count, currentDelivery and index fields are not set here.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import java.util.Iterator;
import java.util.List;

import unnamed.z92;

/**
 * Continuation for CrashReportDelivery.sendBatch().
 */
public final class ReportBatchContinuation extends z92 {
   public Object result;
   public int label;
   public final CrashReportDelivery owner;
   public List list;
   public Iterator iterator;
   public String name;
   public List pendingList;
   public int count;
   public CrashReportDelivery currentDelivery;
   public int index;

   public ReportBatchContinuation(CrashReportDelivery owner, z92 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendBatch(null, this);
   }
}
