/*
 * Bridges ContentInfoWrapper to the platform View API for receiving content.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {

   public static ContentInfoWrapper receiveContent(View view, ContentInfoWrapper payload) {
      ContentInfo info = payload.impl.toContentInfo();
      Objects.requireNonNull(info);
      ContentInfo received = view.performReceiveContent(info);
      // A null result means nothing is left over; when the view returns the very object it was
      // given, the caller's wrapper is returned as is, and any other result is wrapped anew.
      if(received == null) {
         return null;
      } else if(received == info) {
         return payload;
      } else {
         AdEvent2 wrapped = new AdEvent2(received);
         return new ContentInfoWrapper(wrapped);
      }
   }

   public static String[] getReceiveMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }
}
