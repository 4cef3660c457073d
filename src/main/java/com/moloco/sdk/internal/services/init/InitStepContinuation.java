/*
 * Holds the state of InitLoader.requestInit across suspend points, keeping its metrics recorder
 * and tracker. On resumption it stores the result, sets label's sign bit and re-enters requestInit
 * with null arguments.
 */
package com.moloco.sdk.internal.services.init;

import unnamed.Continuation2;

public final class InitStepContinuation extends Continuation2 {
   public Object result;
   public com.moloco.sdk.acm.recorder.MetricsRecorder recorder;
   public final InitLoader owner;
   public int label;
   public com.moloco.sdk.acm.MetricTracker tracker;

   public InitStepContinuation(InitLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      result = o;
      label |= Integer.MIN_VALUE;
      return owner.requestInit(null, null, this);
   }
}
