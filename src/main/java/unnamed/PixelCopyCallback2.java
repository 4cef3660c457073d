/*
 * Hands the result of an Android PixelCopy request to the waiter chosen by kind. Kind 0 resumes a
 * CancellableResume, either with the bitmap or with a FailureResult that wraps an
 * IllegalStateException. Any other kind calls onSuccess or onFailure on a BitmapCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback2 implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    /**
     * Must be a CancellableResume when kind is 0 and a BitmapCallback otherwise, or the cast in
     * onPixelCopyFinished fails.
     */
    public final Object context;
    public final int kind;

    public PixelCopyCallback2(Object obj, Bitmap bitmap, int i) {
        this.kind = i;
        this.context = obj;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        int i2 = this.kind;
        Bitmap bitmap = this.bitmap;
        Object obj = this.context;
        switch (i2) {
            case 0:
                CancellableResume cancellableResume = (CancellableResume) obj;
                // PixelCopy reports success as 0; any other code is an error.
                if (i == 0) {
                    cancellableResume.resumeWith(bitmap);
                    return;
                }
                IllegalStateException illegalStateException = new IllegalStateException(StringBuilders.concat(i, "PixelCopy failed with result "));
                cancellableResume.resumeWith(new FailureResult(illegalStateException));
                return;
            default:
                BitmapCallback bitmapCallback = (BitmapCallback) obj;
                if (i == 0) {
                    bitmapCallback.onSuccess(bitmap);
                    return;
                } else {
                    bitmapCallback.onFailure();
                    return;
                }
        }
    }
}
