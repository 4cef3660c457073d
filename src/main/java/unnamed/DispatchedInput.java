/*
 * Base for an input registered with an InputDispatcher. removeFromDispatcher detaches the input,
 * and if the input owns the dispatcher's state while pendingIndex is -1, it clears that state,
 * dispatches the pending event or runs the host's action, and enqueues a default entry.
 */
package unnamed;

public abstract class DispatchedInput {
   public InputDispatcher dispatcher;
   public boolean removing;

   public void onDismissed(boolean explicitDismissal) {
   }

   public final void removeFromDispatcher() {
      InputDispatcher dispatcher = this.dispatcher;
      if (dispatcher != null) {
         // While removing is set, removeInput is skipped so it is not called twice; the flag is
         // cleared at the end.
         if (!this.removing) {
            dispatcher.removeInput(this, null);
         }

         DispatchState state = (DispatchState) dispatcher.state;
         DispatcherHost host = (DispatcherHost) dispatcher.host;
         if (this.equals(state.owner)) {
            if (-1 == state.pendingIndex) {
               PendingEvent event = state.pendingEvent;
               if (event == null) {
                  event = state.obtainEvent(-1);
               }

               state.pendingEvent = null;
               state.pendingIndex = 0;
               state.owner = null;
               if (event == null) {
                  ((ActionHolder) host.actionHolder).action.run();
               } else {
                  event.dispatch();
               }

               state.queue.enqueue(null, InputFlags.DEFAULT);
            }
         }

         this.removing = false;
      } else {
         // Calling this on an input with no dispatcher fails with this message.
         CoroutineStateError.fail("This input is not added to any dispatcher.");
      }
   }
}
