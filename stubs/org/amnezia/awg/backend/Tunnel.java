// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// a tunnel as the backend sees it, with the members the app calls.
package org.amnezia.awg.backend;

public interface Tunnel {
    enum State {
        DOWN,
        TOGGLE,
        UP
    }

    String getName();

    void onStateChange(State newState);
}
