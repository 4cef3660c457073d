/*
 * Rebuilds a GoogleReplacementMode from a Parcel by reading its enum constant name, and returns
 * null when the stored string is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.revenuecat.purchases.models.GoogleReplacementMode;

public final class GoogleReplacementModeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass() serves as a null check: a null parcel throws NullPointerException before
        // anything is read.
        parcel.getClass();
        final String string = parcel.readString();
        if (string != null) {
            // valueOf throws IllegalArgumentException if the name matches no constant.
            return GoogleReplacementMode.valueOf(string);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleReplacementMode[i];
    }
}
