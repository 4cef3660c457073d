/*
 * Holds the fields of one native ad image and serves them both through direct getters and through
 * Binder transactions under the INativeAdImage descriptor. asInterface turns an IBinder into this
 * interface. It returns a local object when one is found and otherwise wraps the binder in a
 * proxy. dispatchTransaction answers incoming calls from the same stored fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdImageStub extends BaseBinder implements NativeAdImageApi {

    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;
    public final Map extras;

    public NativeAdImageStub(
            Drawable drawable, Uri uri, double scale, int width, int height, HashMap extras) {
        // Uses the same descriptor string that asInterface passes to queryLocalInterface.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.extras = extras;
    }

    /**
     * Statická metóda na prevod objektu {@link IBinder} na rozhranie {@link NativeAdImageApi}.
     * - Ak je {@code null} → vráti {@code null};
     * - inak sa pokúsi nájsť existujúci lokálny interface;
     * - Ak neexistuje → vráti nový proxy ({@link NativeAdImageProxy}).
     */
    public static NativeAdImageApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface localInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (localInterface instanceof NativeAdImageApi) {
            return (NativeAdImageApi) localInterface;
        }

        return new NativeAdImageProxy(binder);
    }

    @Override
    public final ObjectHandle getImageWrapper() {
        // Each call wraps the drawable in a new ObjectHandleImpl, so two calls return distinct
        // handles.
        return new ObjectHandleImpl(this.drawable);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * Codes 1 to 6 return the image handle, uri, scale, width, height and extras, in that order.
     * Each writes writeNoException before its value, following the Binder reply convention. The
     * request parcel is never read. Any other code returns false, so the call is reported as not
     * handled.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                ObjectHandle result = getImageWrapper();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, result);
                return true;
            }
            case 2: {
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, this.uri);
                return true;
            }
            case 3: {
                reply.writeNoException();
                reply.writeDouble(this.scale);
                return true;
            }
            case 4: {
                reply.writeNoException();
                reply.writeInt(this.width);
                return true;
            }
            case 5: {
                reply.writeNoException();
                reply.writeInt(this.height);
                return true;
            }
            case 6: {
                reply.writeNoException();
                reply.writeMap(this.extras);
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
