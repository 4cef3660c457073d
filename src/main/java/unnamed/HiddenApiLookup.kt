/*
 * Performs one reflection lookup into window and view internals per instance, chosen by selector,
 * and invoke repeats it on every call without caching. Several lookups start from values read
 * through ViewRegistry, CallbackWrapperLookup and HiddenFields, so their results depend on those
 * getValue calls. Several branches catch their failures and return null, some after a log line;
 * the companion holds one shared instance for each selector.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.view.WindowCallbackWrapper
import java.lang.reflect.Field

// Each instance performs one reflective lookup, chosen by selector.
class HiddenApiLookup(i: Int, i1: Int) : AbstractSpinner(i), EnumValue {
    /**
     * Chooses the lookup; any value above 8 reaches the tooltip-title branch.
     */
    val selector: Int = i1

    override fun invoke(): Any? {
        var result: Any? = null
        when (selector) {
            // Copies the views currently held by the global instance into a new PendingList, then
            // stores that list back into the field, so the global instance afterwards works on the
            // list this returns. Any failure is logged and the list is still returned, possibly
            // empty.
            0 -> return PendingList().also {
                try {
                    var global: Any? = ViewRegistry.globalInstance.getValue()
                    if (global != null) {
                        var viewsField: Field? = ViewRegistry.viewsField.getValue() as Field?
                        if (viewsField != null) {
                            var views: ArrayList<View> = viewsField.get(global) as ArrayList<View>
                            it.views.addAll(views)
                            viewsField.set(global, it.views)
                        }
                    }
                } catch (e: Throwable) {
                    Log.w("WindowManagerSpy", e)
                }
            }
            1 -> return java.lang.Boolean.TRUE
            2 -> {
                // Returns the mWrapped field of the wrapper class made accessible, or null if the
                // class or field cannot be found.
                var wrapperClass: Class<*>? = CallbackWrapperLookup.wrapperClass.getValue() as Class<*>?
                if (wrapperClass != null) {
                    try {
                        var field: Field = wrapperClass.getDeclaredField("mWrapped")
                        field.isAccessible = true
                        return field
                    } catch (ignored: Throwable) {
                    }
                }
                return null
            }
            3 -> {
                try {
                    // Falls back to the older support-library name; if both fail, result stays
                    // null.
                    return WindowCallbackWrapper::class.java
                } catch (th: Throwable) {
                    try {
                        return Class.forName("android.support.v7.view.WindowCallbackWrapper")
                    } catch (ignored2: Throwable) {
                    }
                }
            }
            4 -> {
                var globalClass: Class<*>? = ViewRegistry.globalClass.getValue() as Class<*>?
                if (globalClass != null) {
                    var field: Field = globalClass.getDeclaredField("mViews")
                    result = field
                    field.isAccessible = true
                }
            }
            5 -> {
                try {
                    return Class.forName("android.view.WindowManagerGlobal")
                } catch (e: Throwable) {
                    Log.w("WindowManagerSpy", e)
                    return null
                }
            }
            6 -> {
                var globalClass: Class<*>? = ViewRegistry.globalClass.getValue() as Class<*>?
                if (globalClass != null) {
                    // getInstance is static, so it is invoked with a null receiver.
                    return globalClass.getMethod("getInstance").invoke(null)
                }
                return null
            }
            7 -> {
                var sdk: Int = Build.VERSION.SDK_INT
                return try {
                    // Logs with the API level and returns null when the class cannot be loaded.
                    Class.forName("com.android.internal.policy.DecorView")
                } catch (e: Throwable) {
                    Log.d("WindowSpy", "Unexpected exception loading com.android.internal.policy.DecorView on API $sdk", e)
                    null
                }
            }
            8 -> {
                var decorClass = HiddenFields.decorViewClass.getValue() as Class<*>?
                if (decorClass != null) {
                    val sdk = Build.VERSION.SDK_INT
                    try {
                        // Only NoSuchFieldException is caught here; result stays null in that
                        // case.
                        var field: Field = decorClass.getDeclaredField("mWindow")
                        field.isAccessible = true
                        result = field
                    } catch (e: NoSuchFieldException) {
                        Log.d("WindowSpy", "Unexpected exception retrieving $decorClass#mWindow on API $sdk", e)
                    }
                }
            }
            else -> {
                // Looks up the system string by name; if it cannot be read, the fixed text
                // "Tooltip" is returned instead.
                var identifier = Resources.getSystem().getIdentifier(
                    "tooltip_popup_title",
                    "string", "android"
                )
                var fallback = "Tooltip"
                return try {
                    Resources.getSystem().getString(identifier)
                } catch (ignored: Resources.NotFoundException) {
                    fallback
                }
            }
        }
        return result
    }

    companion object {
        /**
         * One shared constant for each selector value.
         */
        @JvmField val WINDOW_VIEWS: HiddenApiLookup = HiddenApiLookup(0, 0)
        @JvmField val ALWAYS_TRUE: HiddenApiLookup = HiddenApiLookup(0, 1)
        @JvmField val WRAPPED_FIELD: HiddenApiLookup = HiddenApiLookup(0, 2)
        @JvmField val WRAPPER_CLASS: HiddenApiLookup = HiddenApiLookup(0, 3)
        @JvmField val VIEWS_FIELD: HiddenApiLookup = HiddenApiLookup(0, 4)
        @JvmField val GLOBAL_CLASS: HiddenApiLookup = HiddenApiLookup(0, 5)
        @JvmField val GLOBAL_INSTANCE: HiddenApiLookup = HiddenApiLookup(0, 6)
        @JvmField val DECOR_VIEW_CLASS: HiddenApiLookup = HiddenApiLookup(0, 7)
        @JvmField val WINDOW_FIELD: HiddenApiLookup = HiddenApiLookup(0, 8)
        @JvmField val TOOLTIP_TITLE: HiddenApiLookup = HiddenApiLookup(0, 9)
    }
}
