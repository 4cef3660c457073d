/*
 * Binder stub for the ILiteSdkInfo interface descriptor. asInterface turns a raw IBinder into a
 * LiteSdkInfo. onTransact serves incoming calls by invoking the getters a subclass implements and
 * writing their results into the reply parcel after a no-exception marker.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzez;

public abstract class LiteSdkInfoStub extends BinderStub implements LiteSdkInfo {

    public LiteSdkInfoStub(String str) {
        super(str);
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // A same-process implementation found by queryLocalInterface is returned directly.
        // Otherwise calls go through a LiteSdkInfoProxy bound to the same descriptor.
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 5);
    }

    // Code 1 replies with the lite SDK version, code 2 with the adapter creator.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                // Unrecognized codes return false, so the transaction is reported as not handled.
                return false;
            }
            IStoreService adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, adapterCreator);
            return true;
        }
        zzez liteSdkVersion = getLiteSdkVersion();
        parcel2.writeNoException();
        ParcelHelper.writeParcelable(parcel2, liteSdkVersion);
        return true;
    }
}
