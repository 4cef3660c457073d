/*
 * Binder-style callback interface reporting an ad closing with a code, being displayed, or
 * failing.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener extends IInterface {
    void onAdClosed(int code);

    void onAdDisplayed(AdCallback callback);

    void onAdError(zze error);
}
