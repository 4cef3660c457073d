/*
 * Immutable holder for a URI, a media3 MediaItem and a MIME type hint string.
 */
package unnamed;

import android.net.Uri;

public final class MediaRequest {

  /** The requested URI. */
  public final Uri uri;

  public final androidx.media3.common.MediaItem media;

  public final String mimeTypeHint;

  public MediaRequest(Uri uri, androidx.media3.common.MediaItem media, String mimeTypeHint) {
    this.uri = uri;
    this.media = media;
    this.mimeTypeHint = mimeTypeHint;
  }

}
