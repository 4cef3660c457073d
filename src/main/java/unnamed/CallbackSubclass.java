/*
 * A final subclass that hands its callback and integer straight to CallbackBase.
 */
package unnamed;

public final class CallbackSubclass extends CallbackBase {
    public CallbackSubclass(ErrorHandler2 callback, int i2) {
        super(callback, i2);
    }
}
