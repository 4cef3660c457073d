/*
 * Mutable holder for a result handler and a timestamp, both public fields left at null and 0 until
 * assigned.
 */
package unnamed;

public final class ResultHolder extends Builders {
    public ResultHandler handler;
    public long timestamp;

    public ResultHolder() {
    }
}
