/*
 * Holds a session, shown and ready flags, and an optional delay.
 */
package unnamed;

public final class SessionState2 {
    public volatile BitmapConfig session;
    public boolean isShown;
    public boolean isReady;
    public Double delaySeconds;
}
