/*
 * Contract for getting an activity's window rectangle, with a signature that allows reflection
 * exceptions; HELPER exposes the shared companion instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowRectProvider {
	Rect getWindowRect(Activity activity) throws ClassNotFoundException,
				IllegalAccessException,
				InstantiationException,
				NoSuchFieldException,
				NoSuchMethodException,
				InvocationTargetException;

	WindowRectProviderCompanion HELPER = WindowRectProviderCompanion.INSTANCE;
}
