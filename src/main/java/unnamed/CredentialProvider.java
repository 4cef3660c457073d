/*
 * Credential source that reports whether it works on this device and takes credential requests
 * with a cancellation signal, executor and callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onGetCredential(
        Context context,
        CredentialRequest request,
        CancellationSignal cancellationSignal,
        Executor executor,
        Subscriber callback);
}
