/*
 * Adapts Android's InputContentInfo to the ClipSource interface, forwarding each accessor and the
 * permission request straight to the wrapped platform object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ClipSource {

    public final InputContentInfo inputContentInfo;

    /**
     * Takes an untyped object and casts it, so anything other than an InputContentInfo fails here
     * with ClassCastException rather than later.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Object getData() {
        return inputContentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    @Override
    public final void requestPermission() {
        inputContentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }
}
