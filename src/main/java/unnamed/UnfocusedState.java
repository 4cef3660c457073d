/*
 * Focus state that marks an activity as unfocused and holds it through a WeakReference. Equality
 * and hashing use the WeakReference object itself, which does not override equals. Two states are
 * therefore equal only when they share the same reference instance, even if both point to one
 * activity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class UnfocusedState implements ActivityFocusState {
    public final WeakReference activity;

    public UnfocusedState(WeakReference activity) {
        // getClass() is a null check, so a null reference is rejected before it is stored.
        activity.getClass();
        this.activity = activity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnfocusedState)) {
            return false;
        }
        UnfocusedState unfocusedState = (UnfocusedState) obj;
        if (!Intrinsics.areEqual(activity, unfocusedState.activity)) {
            return false;
        }
        return true;
    }

    @Override
    public final WeakReference getActivity() {
        return this.activity;
    }

    @Override
    public final int hashCode() {
        return this.activity.hashCode();
    }

    @Override
    public final String toString() {
        return "Unfocused(activity=" + this.activity + ")";
    }
}
