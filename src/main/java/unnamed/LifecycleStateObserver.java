/*
 * Links an observer of an ObservableValue to a lifecycle owner. The observer counts as active
 * while the owner's state is at least STARTED, and it is removed from the source once the owner is
 * DESTROYED. onStateChanged recomputes the active flag on each lifecycle event, and unregister
 * detaches this object from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStateObserver extends LifecycleObserverBase implements StateChangeObserver {
    public final ObservableValue source;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleStateObserver(ObservableValue observableValue, LifecycleOwner lifecycleOwner, ValueObserver valueObserver) {
        super(observableValue, valueObserver);
        this.source = observableValue;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final boolean isActiveState() {
        // Lifecycle.State is ordered, so STARTED and RESUMED count as active, and CREATED,
        // INITIALIZED and DESTROYED do not.
        return this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        // Compares by identity, so only the exact owner instance matches.
        return this.lifecycleOwner == lifecycleOwner;
    }

    @Override
    public final void unregister() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent lifecycleEvent) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();
        if (currentState == Lifecycle.State.DESTROYED) {
            // On DESTROYED the wrapped observer is removed from the source and the active flag is
            // left as it is.
            this.source.removeObserver(this.observer);
            return;
        }
        Lifecycle.State currentState2;
        Lifecycle.State lifecycleState = null;
        // Repeats until the state stops changing while the active flag is updated.
        while (lifecycleState != currentState) {
            // The state is read again after each setActive, so a state change that happens during
            // the update is applied before the method returns.
            setActive(isActiveState());
            lifecycleState = currentState;
            currentState2 = lifecycleOwner.getLifecycle().getCurrentState();
            currentState = currentState2;
        }
    }
}
