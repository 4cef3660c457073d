/*
 * Reads each property of a RemoteImage once, in the constructor, into final fields. A
 * RemoteException on any read is logged and replaced by a fallback value, so one failed remote
 * read does not stop the others.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeImage {

    public final Drawable icon;
    public final int rotation;
    public final double scale;
    public final RemoteImage toDrawable;
    public final Uri uri;
    public final int dimension;

    public NativeImage(RemoteImage remoteImage) {
        this.toDrawable = remoteImage;
        Uri icon = null;
        Drawable drawable;
        try {
            ImageHandle icon2 = remoteImage.getIcon();
            // A null handle gives a null drawable and is not unwrapped.
            drawable = icon2 != null ? (Drawable) ObjectWrapper.unwrap(icon2) : null;
        } catch (RemoteException e) {
            ImageLog.warn("", e);
            drawable = null;
        }
        this.icon = drawable;
        try {
            icon = this.toDrawable.getUri();
        } catch (RemoteException e2) {
            ImageLog.warn("", e2);
        }
        this.uri = icon;
        // When their reads fail, scale falls back to 1.0 and dimension and rotation to -1; uri
        // stays null.
        double d = 1.0d;
        try {
            d = this.toDrawable.getScale();
        } catch (RemoteException e3) {
            ImageLog.warn("", e3);
        }
        this.scale = d;
        int dimension;
        try {
            dimension = this.toDrawable.getDimension();
        } catch (RemoteException e4) {
            ImageLog.warn("", e4);
            dimension = -1;
        }
        this.dimension = dimension;
        int i = -1;
        try {
            i = this.toDrawable.getRotation();
        } catch (RemoteException e5) {
            ImageLog.warn("", e5);
        }
        this.rotation = i;
    }
}
