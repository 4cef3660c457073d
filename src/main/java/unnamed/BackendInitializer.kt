/*
 * Creates the Go-based tunnel backend, stores it in the application's backend holder and refreshes
 * the status repository; a separate method collects session updates into a fresh bounds object.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.VPNApplication
import org.amnezia.awg.backend.GoBackend

class BackendInitializer(
    private val application: VPNApplication,
) {
    suspend fun initialize() {
        try {
            Log.i("VPNApplication", "Initializing using GoBackend.", null)
            GoBackend.setAlwaysOnCallback(ExceptionHelper(29))
            val backend = GoBackend(application.applicationContext)
            application.backendHolder.set(backend)
            application.statusRepository.refresh()
        } catch (th: Throwable) {
            // Any failure, including one from the status refresh, is reported and logged instead
            // of thrown, so the caller carries on.
            ErrorReporter.report(true, "VPNApplication", "Backend initialisation failed", th)
            Log.e("VPNApplication", "Backend initialisation failed", th)
        }
    }

    suspend fun collectSession() {
        val bounds = MutableBounds()
        Closeables
            .wrap(
                CrossfadeTransition(
                    14,
                    application.sessionRepository.observe(),
                ),
            ).collect(CoroutineTask(9, bounds, application))
    }
}
