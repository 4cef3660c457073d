/*
 * Declares one method that turns a motion event and a detector group into a TouchGesture.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchGestureFactory {
	TouchGesture detectGesture(MotionEvent event, GestureDetectorGroup detectorGroup);
}
