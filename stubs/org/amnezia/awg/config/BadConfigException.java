// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// thrown when a wg-quick configuration lacks a required part.
package org.amnezia.awg.config;

public final class BadConfigException extends Exception {
    public BadConfigException(String message) {
        super(message);
    }
}
