package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeBase implements CoroutineScope {

    public final Object scope;

    public CoroutineScopeBase(Object component) {
        // A null component fails here with NullPointerException.
        component.getClass();
        this.scope = component;
    }

    /**
     * perform, await and resume take a continuation as their last argument, as Kotlin suspend
     * functions do.
     */
    public abstract Object perform(Object component, Continuation2 component2);

    public abstract Object current();

    public abstract Object await(Continuation component);

    public abstract Object resume(Object component, Continuation component1);

}
