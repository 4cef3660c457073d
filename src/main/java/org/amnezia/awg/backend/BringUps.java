/*
 * Tracks which objects have a bring-up in progress, keyed by identity rather than equals, each
 * paired with a cancellation Token. begin registers a fresh token, cancel flags the current one,
 * and end removes the entry only while it still holds the caller's token; every map access is
 * synchronized.
 */
package org.amnezia.awg.backend;

import java.util.IdentityHashMap;

import org.amnezia.awg.util.NonNullForAll;

@NonNullForAll
final class BringUps {
    private final IdentityHashMap<Object, Token> inFlight = new IdentityHashMap<>();

    public BringUps() {
    }

    public synchronized Token begin(Object object) {
        Token token = new Token();
        // A second begin for the same object replaces the earlier token, so later cancel and end
        // calls act on the newer one.
        this.inFlight.put(object, token);
        return token;
    }

    public boolean cancel(Object object) {
        synchronized (this) {
            Token token = this.inFlight.get(object);
            if (token == null) {
                return false;
            }
            Token.markCancelled(token);
            return true;
        }
    }

    public synchronized void end(Object object, Token token) {
        // Comparing tokens by identity stops an older bring-up's end from removing a newer
        // bring-up's entry.
        if (this.inFlight.get(object) == token) {
            this.inFlight.remove(object);
        }
    }

    public synchronized boolean isBringingUp(Object object) {
        return this.inFlight.containsKey(object);
    }

    public static final class Token {
        private volatile boolean cancelled;

        public static void markCancelled(Token token) {
            token.cancelled = true;
        }

        public Token() {
        }

        public void check() throws BackendException {
            if (this.cancelled) {
                throw new BackendException(BackendException.Reason.BRING_UP_CANCELLED);
            }
        }

        public boolean isCancelled() {
            return this.cancelled;
        }
    }
}
