package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * The appearance setting ("appearance" in the "settings" preferences). [key] is the stored value.
 */
enum class AppearanceMode(val key: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    companion object {
        @JvmStatic
        val default: AppearanceMode get() = SYSTEM

        /**
         * Sets the night mode of the whole process. A TV has no light system theme to follow, so
         * SYSTEM is dark there.
         */
        @JvmStatic
        fun applyMode(context: Context, mode: AppearanceMode, isTv: Boolean) {
            AppCompatDelegate.setDefaultNightMode(
                when (mode) {
                    LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    SYSTEM -> if (isTv) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                },
            )
        }
    }
}
