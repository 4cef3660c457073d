/*
 * Suspension frame for startFreeMode. When resumed, it stores the result, sets the sign bit of
 * label and calls startFreeMode again with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    /**
     * Latest resume value, kept for the re-entered call.
     */
    Object result;

    int label;
    final ConnectionController controller;

    public SuspendContinuation(final ConnectionController iConnectionController, final Continuation continuation) {
        super(continuation);
        controller = iConnectionController;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return controller.startFreeMode(this);
    }
}
