/*
 * Immutable event wrapper around a non-null billing payload, with a fixed default priority and no
 * code. Equality and hashing therefore vary only with the payload.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzkw;

public final class TransportEvent {
    public final Object payload;

    public TransportEvent(zzkw payload) {
        // A null payload is rejected through NullChecks.nullPointer. The throw null after it
        // raises NullPointerException, so the constructor never finishes with a null payload.
        if (payload == null) {
            NullChecks.nullPointer("Null payload");
            throw null;
        }
        this.payload = payload;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportEvent)) {
            return false;
        }
        TransportEvent transportEvent = (TransportEvent) obj;
        // The priority comparison always holds because both sides are Priority.DEFAULT.
        return this.payload.equals(transportEvent.payload) && Priority.DEFAULT.equals(Priority.DEFAULT);
    }

    public final int hashCode() {
        // 1000003 * 1000003 binds tighter than ^, so the payload hash is XORed with that product,
        // which wraps in int arithmetic. The result is then multiplied by 1000003 and XORed with
        // the priority's hash.
        return (this.payload.hashCode() ^ 1000003 * 1000003) * 1000003 ^ Priority.DEFAULT.hashCode();
    }

    public final String toString() {
        return "Event{code=null, payload=" + String.valueOf(this.payload) + ", priority=" + String.valueOf(Priority.DEFAULT) + "}";
    }
}
