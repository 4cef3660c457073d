/*
 * Contract for a clip's source URI, description, payload object and link URI, with a release hook.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {
    public Uri getSourceUri();

    public ClipDescription getDescription();

    public Object getData();

    public Uri getLinkUri();

    public void release();
}
