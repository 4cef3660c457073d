/*
 * Callbacks a UriPickerHost invokes with a picked URI and its info, or when cleared.
 */
package unnamed;

import android.net.Uri;

public interface UriSelectionListener {

    public void onUriPicked(UriPickerHost host, Uri uri, PickedUriInfo pickedUriInfo);

    public void onCleared(UriPickerHost host);

}
