/*
 * Forwards ResultCallback events across a binder: each method writes the bundle into a new parcel
 * from BaseProxy and sends it with a transaction code, 1 for onStarted and 2 for onCompleted.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleCallbackProxy extends BaseProxy implements ResultCallback {
    public BundleCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.ResultCallback
    public final void onCompleted(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transact(obtainParcel, 2);
    }

    @Override // unnamed.ResultCallback
    public final void onStarted(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transact(obtainParcel, 1);
    }
}
