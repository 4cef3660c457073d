/*
 * Holds home-screen state for the UI. A HomeState snapshot is built once at construction from
 * saved preferences and the cached server list. It and a connecting flag each live in a private
 * mutable flow that is exposed read-only. The class also keeps the tracker's connection status and
 * a device flag computed from system features.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.fentara.vpn.model.ServiceRepository

internal class HomeViewModel(
	private val settings: PreferenceRepository,
	private val serviceRepository: ServiceRepository,
	private val appScope: ConnectionController,
	private val analytics: Analytics,
	private val connection: ConnectionTracker,
	resourceProvider: ResourceProvider,
) : ViewModel() {
	/**
	 * False on devices reporting the Fire TV feature, or leanback on an Amazon-made device; true
	 * everywhere else.
	 */
	private val isTv: Boolean = run {
		val context = resourceProvider.context
		!(

						(context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) ||
						(context.packageManager.hasSystemFeature("android.software.leanback") &&
								Build.MANUFACTURER.equals(other = "Amazon", ignoreCase = true))
				)
	}
	/**
	 * The server list is empty when the repository's current configs value is null.
	 */
	private val serverState = StateFlows.mutableOf(HomeState(
		settings.transportMode,
		settings.isLanAllowed,
		settings.settingsPrefs.getBoolean("reconnect_on_launch", false),
		settings.settingsPrefs.getBoolean("sound", false),
		settings.shareUsageDataEnabled,
		settings.getSavedServer(key = "favoriteServer"),
		(serviceRepository.getConfigs().value as ServerListSuccess?)?.servers ?: emptyList()
	))

	val serverStateFlow = Flows.readOnly(serverState)
	private val statusFlow = connection.status
	private val connectingState = StateFlows.mutableOf(false)
	val connectingStateFlow = Flows.readOnly(connectingState)

	init {
		viewModelScope.launch {

		}
	}
}
