/*
 * Keeps a TrackEffect's value as a Payload; a value of another type throws ClassCastException.
 */
package unnamed;

public final class ResultHolder3 {
    public final Payload result;

    public ResultHolder3(TrackEffect trackEffect) {
        this.result = (Payload) trackEffect.value;
    }
}
