/*
 * Holds the suspended state of EventService.sendEvent. invokeSuspend saves the resumed value in
 * payload, sets label's sign bit and re-enters sendEvent with placeholder arguments.
 */
package com.moloco.sdk.internal.services.events;

import unnamed.Continuation2;

public final class EventSendContinuation extends Continuation2 {
   public int label;
   public final EventService service;
   public Object payload;
   public String eventName;

   public EventSendContinuation(EventService service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      payload = o;
      label |= Integer.MIN_VALUE;
      return service.sendEvent(0L, null, null, this);
   }
}
