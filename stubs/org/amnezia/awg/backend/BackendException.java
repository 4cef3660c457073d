// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// the backend's failure with its reason.
package org.amnezia.awg.backend;

public final class BackendException extends Exception {
    public enum Reason {
        TUNNEL_MISSING_CONFIG,
        VPN_NOT_AUTHORIZED,
        UNABLE_TO_START_VPN,
        BRING_UP_CANCELLED
    }

    private final Reason reason;

    public BackendException(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
