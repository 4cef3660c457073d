/*
 * Holds a session's configuration together with two mutable flags.
 */
package unnamed;

public final class SessionState extends UrlSanitizer {
    
    public SessionConfig config;
    public boolean enabled;
    public boolean active;
}
