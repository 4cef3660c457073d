/*
 * Binder proxy that packs send(resultCode, resultData) into a Parcel and delivers it to mRemote as
 * transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSenderProxy implements RemoteSender {
    public IBinder mRemote;

    @Override
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel resultData2 = Parcel.obtain();
        try {
            resultData2.writeInterfaceToken(DESCRIPTOR);
            resultData2.writeInt(resultCode);
            // writeTypedObject writes a presence marker before the Bundle, so a null Bundle is
            // sent as absent.
            resultData2.writeTypedObject(resultData, 0);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is used; a false return means the remote
            // did not handle code 1.
            if (!this.mRemote.transact(1, resultData2, null, 1)) {
                throw new RemoteException("Method send is unimplemented.");
            }
        } finally {
            // Hands the parcel back to the pool even when transact throws.
            resultData2.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
