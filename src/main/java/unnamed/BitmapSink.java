/*
 * Callback contract for receiving a Bitmap and for a clear signal.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSink {
    public abstract void clear();
    public abstract void onBitmap(Bitmap bitmap);
}
