/*
 * Suspended state for UserTracker.collectUserData: input and state persist across suspend points.
 * invokeSuspend stores the resumed value, sets label's sign bit and re-enters collectUserData with
 * itself.
 */
package com.moloco.sdk.internal.services.usertracker;

import unnamed.Continuation2;

public final class UserTrackerContinuation extends Continuation2 {
   public Object result;
   public final UserTracker owner;
   public int label;
   public Object input;
   public Object state;

   public UserTrackerContinuation(UserTracker owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      result = o;
      label |= Integer.MIN_VALUE;
      return owner.collectUserData(this);
   }
}
