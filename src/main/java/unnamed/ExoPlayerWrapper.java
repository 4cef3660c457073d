/*
 * Adapts a SessionHolder to SessionSource by forwarding getSession. The holder must be a
 * SessionHolderImpl, or the cast fails.
 */
package unnamed;

public final class ExoPlayerWrapper extends SessionSource {
    public final SessionHolder delegate;

    public ExoPlayerWrapper(SessionHolder exoPlayerImpl) {
        this.delegate = exoPlayerImpl;
    }

    @Override
    public final Rect2 getSession() {
        return ((SessionHolderImpl) this.delegate).getSession();
    }
}
