package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.services.InitState;

import unnamed.Continuation2;

/**
 * Coroutine continuation wrapper for the init state machine.
 */
public final class InitContinuation extends Continuation2 {

   public com.moloco.sdk.acm.MetricTracker tracker;
   public com.moloco.sdk.acm.recorder.MetricsRecorder recorder;
   /**
    * Outstanding collaborators and parameters saved across suspend points.
    */
   public com.moloco.sdk.internal.services.AppInfo appInfo;

   public InitState initState;
   public final InitFetcher owner;
   public InitFetcher initializer;
   public Object request;
   public Object config;
   public Object result;
   /**
    * Bitmask mirroring Kotlin's continuation state to allow resuming mid-method.
    */
   public int label;

   public InitContinuation(InitFetcher owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // The resumed value is stored before fetch is re-entered, so fetch can pick it up where it
      // suspended.
      result = o;
      label |= Integer.MIN_VALUE;
      // The saved fields, not these arguments, carry the state into the resumed fetch.
      return owner.fetch(null, null, null, this);
   }
}
