/*
 * Defers one call: run casts target and argument according to kind and passes the argument on, so
 * a single class serves three callback shapes.
 */
package unnamed;

public final class DispatchRunnable2 implements ErrorLoggingObserver {

   public final int kind;
   public final Object target;
   public final Object argument;


   public DispatchRunnable2(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;

      // Kind 0 unwraps TimedValue.value for a BaseTimerListener, kind 1 applies a NodeUpdate to a
      // ViewNode, and any other kind sends a String to a MessageSink.
      switch(kind) {
      case 0:
         BaseTimerListener listener = (BaseTimerListener)target;
         listener.handleValue(((TimedValue)argument).value);
         return;
      case 1:
         ViewNode node = (ViewNode)target;
         node.applyUpdate((NodeUpdate)argument);
         return;
      default:
         MessageSink sink = (MessageSink)target;
         sink.onMessage((String)argument);
      }
   }
}
