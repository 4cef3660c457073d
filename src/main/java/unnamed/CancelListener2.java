/*
 * Cancellation listener whose behaviour is picked by kind. Kind 0 completes a ResultCallback
 * target with null. Any other kind treats the target as a SizeHolder and resets both the width and
 * the height of its SizeState to SizeUtils.ZERO.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener2 implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        long height;
        long width;
        // Only kind 0 is special-cased, so every other kind value takes the size-reset path and
        // casts the target to SizeHolder.
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.target).complete(null);
                return;
            default:
                SizeHolder sizeHolder = (SizeHolder) this.target;
                // A null holder or a null sizeState makes cancellation a no-op; sizeState is read
                // and checked again before the height reset rather than reused.
                if (sizeHolder != null) {
                    SizeState sizeState = sizeHolder.sizeState;
                    if (sizeState != null) {
                        width = SizeUtils.ZERO;
                        sizeState.widthValue.setValue(new SizeUtils(width));
                    }
                    SizeState sizeState2 = sizeHolder.sizeState;
                    if (sizeState2 != null) {
                        height = SizeUtils.ZERO;
                        sizeState2.heightValue.setValue(new SizeUtils(height));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
