/*
 * Abstract coroutine scope base that keeps a required non-null scope object. It declares four
 * abstract operations for subclasses to implement: perform, current, await and resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeBase implements CoroutineScope {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final Object scope;

    public CoroutineScopeBase(Object scope) {
        // A null scope fails here with NullPointerException.
        scope.getClass();
        this.scope = scope;
    }

    public abstract Object perform(Object component, Continuation2 continuation);

    public abstract Object current();

    public abstract Object await(Continuation continuation);

    public abstract Object resume(Object component, Continuation continuation);

}
