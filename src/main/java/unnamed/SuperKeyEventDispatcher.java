/*
 * Hands a KeyEvent to a superclass dispatch and returns its boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {
   boolean superDispatchKeyEvent(KeyEvent event);
}
