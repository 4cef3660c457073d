/*
 * Creates one platform GestureDetector at construction, passing it the listener and the handler
 * used for its callbacks, and keeps it in a final field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

import yads.GestureListener;

public final class GestureDetectorHolder
{
	public final GestureDetector detector;
	
	public GestureDetectorHolder(final Context context, final GestureListener listener, final Handler handler) {
		this.detector = new GestureDetector(context, listener, handler);
	}
}
