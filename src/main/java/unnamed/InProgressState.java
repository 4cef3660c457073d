/*
 * Represents an in-progress status carrying the latest `ProgressEvent`. Equality and hashing
 * depend only on that event, and `toString` always reports a direction of -1.
 */
package unnamed;

public final class InProgressState extends AppUtils {
    public final ProgressEvent latestEvent;

    public InProgressState(ProgressEvent progressEvent) {
        latestEvent = progressEvent;
        // `getClass()` throws on a null event, so construction fails for null even though the
        // field was assigned first.
        progressEvent.getClass();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other && (other == null || InProgressState.class != other.getClass() || !Objects2.areEqual(this.latestEvent, ((InProgressState) other).latestEvent))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: an event hash of 100 gives 69. Equal events give equal hashes, which keeps this
        // consistent with `equals`.
        return this.latestEvent.hashCode() - 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
