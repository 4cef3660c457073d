/*
 * Pairs an init response with a message; neither field is checked.
 */
package unnamed;

import io.bidmachine.protobuf.InitResponse;

public final class InitResult {
    public final InitResponse response;
    public final String message;

    public InitResult(InitResponse response, String message) {
        this.response = response;
        this.message = message;
    }
}
