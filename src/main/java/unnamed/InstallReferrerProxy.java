/*
 * Client-side binder proxy that sends a Bundle to a remote service and returns the Bundle it
 * replies with. getInstallReferrer writes the interface token and the request into a pooled
 * Parcel, runs a synchronous transaction over the wrapped binder, rethrows any remote exception,
 * and then reads the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {
    public final IBinder binder;

    public InstallReferrerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Touches the codec's static state; the value itself is not used.
        int initFlag = ParcelCodec.INIT_FLAG;
        // The leading 1 tells the receiver that a non-null Bundle follows; the reply uses the same
        // int-then-Bundle layout, which is read back at the end.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here, because the later recycle on the normal path
            // is skipped; data is recycled in every case by the finally block.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A presence int of 0 means the service sent no Bundle, so the result is null.
        Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return result;
    }
}
