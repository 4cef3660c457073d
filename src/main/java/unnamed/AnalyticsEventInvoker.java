/*
 * Carries one analytics callback as a ListenerSet.Event: an event time, a window index and an
 * event id are fixed at construction. When the listener set calls invoke for each listener, the
 * listener is cast to AnalyticsListener and all three values go to one DefaultAnalyticsCollector
 * static method, chosen by the id.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final int eventId;
   public final AnalyticsListener.EventTime eventTime;
   public final int windowIndex;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, int eventId) {
      this.eventId = eventId;
      this.eventTime = eventTime;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void invoke(Object listenerObject) {
      int eventId = this.eventId;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      int windowIndex = this.windowIndex;
      // The cast throws ClassCastException for any listener object that is not an
      // AnalyticsListener.
      AnalyticsListener listener = (AnalyticsListener)listenerObject;
      switch (eventId) {
         case 0:
            DefaultAnalyticsCollector.o(eventTime, windowIndex, listener);
            return;
         case 1:
            DefaultAnalyticsCollector.f(eventTime, windowIndex, listener);
            return;
         case 2:
            DefaultAnalyticsCollector.r(eventTime, windowIndex, listener);
            return;
         case 3:
            DefaultAnalyticsCollector.V(eventTime, windowIndex, listener);
            return;
         case 4:
            DefaultAnalyticsCollector.m(eventTime, windowIndex, listener);
            return;
         // Every id other than 0 through 4, negative ones included, falls through to this branch.
         default:
            DefaultAnalyticsCollector.A(eventTime, windowIndex, listener);
      }
   }
}
