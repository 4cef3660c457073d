/*
 * Base class for binder services: it registers itself under the given descriptor, and onTransact
 * passes each call code to the subclass's handleTransaction after the interface checks.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION must carry this descriptor, and enforceInterface
        // throws on a mismatch. Higher system codes go to Binder first, and only the ones it
        // leaves unhandled reach handleTransaction.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply);
    }
}
