/*
 * Runs one of two DialogListener callbacks, chosen by type: 0 calls onConfirm and any other value
 * calls onCancel. run returns CoroutineSingletons2.INSTANCE in both cases.
 */
package unnamed;

public final class CallbackAction implements Action0 {
    public final int type;
    public final DialogListener callback;

    public CallbackAction(DialogListener callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        CoroutineSingletons2 result = CoroutineSingletons2.INSTANCE;
        switch (this.type) {
            case 0 -> this.callback.onConfirm();
            default -> this.callback.onCancel();
        }
        return result;
    }
}
