/*
 * Remote proxy whose notifyConnected sends transaction code 1, carrying the parcel from
 * obtainData, through the inherited transactAndRecycle.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseProxy implements RemoteService {
    public BinderServiceProxy(IBinder binder, String interfaceDescriptor, int maxTransactionSize) {
        super(binder, interfaceDescriptor, maxTransactionSize);
    }

    @Override
    public final void notifyConnected() {
        transactAndRecycle(this.obtainData(), 1);
    }
}
