/*
 * Wraps a NetworkSession that must be non-null; the constructor throws NullPointerException when
 * given null.
 */
package unnamed;

public final class ValueHolder {

    public final NetworkSession session;

    public ValueHolder(NetworkSession session) {
        if (session == null)
            throw new NullPointerException();
        this.session = session;
    }
}
