/*
 * Acts as a coroutine exception handler. It reports the throwable first, then hands it to the
 * handler found in the scope's child context, or else to the one in its parent context. If neither
 * context holds a handler, the throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingExceptionHandler extends AbstractContextElement implements CoroutineErrorHandler {
   public final DelegatingContext scope;
   public final ScopeContext scopeContext;

   public DelegatingExceptionHandler(DelegatingContext scope, ScopeContext scopeContext) {
      // Registering under ErrorHandlerKey.KEY is what lets a context's get(key) return this
      // element.
      super(ErrorHandlerKey.KEY);
      this.scope = scope;
      this.scopeContext = scopeContext;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      // The report happens before any delegation, so it runs even when the exception is later
      // rethrown.
      ThrowableHooks.report(exception, new LambdaDispatcher(16, this.scope, this.scopeContext));
      CoroutineContext childContext = this.scopeContext.childContext;
      ErrorHandlerKey key = ErrorHandlerKey.KEY;
      // The child context is checked first, so a child handler takes priority and the parent is
      // never consulted.
      CoroutineErrorHandler handler = (CoroutineErrorHandler)childContext.get(key);
      if (handler != null) {
         handler.handleException(context, exception);
      } else {
         CoroutineErrorHandler parentHandler = (CoroutineErrorHandler)this.scopeContext.parentContext.get(key);
         if (parentHandler != null) {
            parentHandler.handleException(context, exception);
         } else {
            // `throw` is applied to the call's RuntimeException return type, so the statement
            // compiles; rethrow itself never returns normally.
            throw rethrow(exception);
         }
      }
   }

   // Rethrows the given throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erases to Throwable, so checked exceptions pass through
      // without a throws clause.
      throw (T) thrown;
   }
}
