/*
 * Coroutine context element whose update call returns a state value that restore later takes back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextAccessor extends CoroutineContext.Element {
   void restoreThreadContext(CoroutineContext context, Object oldState);

   Object updateThreadContext(CoroutineContext context);
}
