/*
 * Saves the state of InitLoader.load across suspension: mediation info, app key, metrics recorder
 * and loader persist between steps. invokeSuspend stores the resumed value and re-enters load.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.publisher.MediationInfo;

import unnamed.Continuation2;

public final class InitLoaderContinuation extends Continuation2 {
   public Object result;
   public final InitLoader owner;
   public int label;
   public MediationInfo mediationInfo;
   public InitLoader loader;
   public String appKey;
   public com.moloco.sdk.acm.recorder.MetricsRecorder recorder;

   public InitLoaderContinuation(InitLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      result = o;
      // The sign bit marks a resumption; load is called again with null placeholders and this
      // continuation, so saved state comes from these fields.
      label |= Integer.MIN_VALUE;
      return owner.load(null, null, null, this);
   }
}
