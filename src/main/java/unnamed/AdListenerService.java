/*
 * Binder-style interface with two calls: setting a zzt listener and asking whether isReady holds.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdListenerService extends IInterface {
    public abstract void setAdListener(zzt listener);
    public abstract boolean isReady();

}
