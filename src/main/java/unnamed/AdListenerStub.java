/*
 * Receives binder transactions for the ad-listener interface and turns each numeric code into a
 * call to the matching abstract callback. The interface descriptor goes to BaseBinder, and
 * handleTransaction does the decoding. Only codes 2 and 8 read a payload from the parcel; the
 * others read nothing.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class AdListenerStub extends BaseBinder implements AdListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Codes 1 through 9 write a no-exception marker into reply and return true. Any other code
     * returns false and leaves reply untouched.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2:
                {
                    int errorCode = data.readInt();
                    // The parcel check runs after the int is read and before the callback is
                    // invoked.
                    ParcelUtils.checkFullyRead(data);
                    onAdFailedToLoad(errorCode);
                    break;
                }
            case 3:
                // Accepted without a callback.
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                {
                    zze error = (zze) ParcelUtils.createParcelable(data, zze.CREATOR);
                    ParcelUtils.checkFullyRead(data);
                    onAdMetadata(error);
                    break;
                }
            case 9:
                onVideoEnd();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
