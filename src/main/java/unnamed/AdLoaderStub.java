/*
 * Server-side binder stub for an ad loader interface. dispatchTransaction decodes each incoming
 * call by its transaction code, reads the arguments from the request parcel and calls one of the
 * abstract methods a subclass supplies. It then writes a no-exception marker and any result into
 * the reply parcel. Only codes 1 to 5 are handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;

public abstract class AdLoaderStub extends BaseBinder implements AdLoaderInterface
{
    public AdLoaderStub() {
        // The descriptor string names the interface this binder serves and is handed to the base
        // class.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
    
    @Override
    public final boolean dispatchTransaction(int i, final Parcel parcel, final Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Returning false tells the caller this code was not handled here;
                            // every handled code reaches the final return true.
                            return false;
                        }
                        final zzm zzk = (zzm) ParcelUtils.readParcelable(parcel, zzm.CREATOR);
                        final int int1 = parcel.readInt();
                        // Arguments are read in the order the caller wrote them, the parcelable
                        // then the int, and the check runs only after both are consumed.
                        ParcelUtils.enforceNoDataAvail(parcel);
                        this.loadAds(zzk, int1);
                        parcel2.writeNoException();
                    }
                    else {
                        final String g = this.getLoadedAdapterName();
                        parcel2.writeNoException();
                        parcel2.writeString(g);
                    }
                }
                else {
                    final boolean f = this.isLoading();
                    parcel2.writeNoException();
                    final ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                    // The boolean goes over the wire as an int, 1 for true and 0 for false.
                    parcel2.writeInt((int)(f ? 1 : 0));
                }
            }
            else {
                final String c = this.getMediationAdapterName();
                parcel2.writeNoException();
                parcel2.writeString(c);
            }
        }
        else {
            final zzm zzk2 = (zzm) ParcelUtils.readParcelable(parcel, zzm.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            this.loadAd(zzk2);
            parcel2.writeNoException();
        }
        return true;
    }
}
