/*
 * Keeps the suspended state of EventService.recordEvent between resumptions: the fields hold its
 * locals across suspend points, and label records where execution stopped.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.internal.publisher.PublisherEvent;
import com.moloco.sdk.EventProtoBuilder;

import unnamed.Continuation2;

public final class EventBatchContinuation extends Continuation2 {
   public Object result;
   public int label;
   public EventService eventsOwner;
   public EventProtoBuilder eventBuffer;
   public long timestamp;
   public final EventService service;
   public PublisherEvent publisher;
   public EventProtoBuilder eventStore;
   public EventProtoBuilder eventQueue;

   public EventBatchContinuation(EventService service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      result = o;
      // Setting the sign bit flags this as a resumption, following the Kotlin coroutine
      // convention. recordEvent is then re-entered with placeholder arguments and this
      // continuation.
      label |= Integer.MIN_VALUE;
      return service.recordEvent(0L, null, this);
   }
}
