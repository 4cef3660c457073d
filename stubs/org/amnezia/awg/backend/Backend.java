// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// the backend interface, with the members the app calls.
package org.amnezia.awg.backend;

import java.util.Set;

import org.amnezia.awg.config.Config;

public interface Backend {
    Set<String> getRunningTunnelNames();

    Tunnel.State getState(Tunnel tunnel) throws Exception;

    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception;
}
