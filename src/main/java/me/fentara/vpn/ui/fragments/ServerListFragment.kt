/*
 * Home screen fragment that connects the views to MainViewModel and turns its state into the
 * status panel and the server rows. onCreateView inflates the binding and restores the filter chip
 * and search text from the view model's uiState. It then attaches listeners that send user changes
 * back to the view model. Next it starts the collectors, which run only while the view is started,
 * and then starts the fetches. The ring button and row taps decide between connect, disconnect and
 * switch from the current tunnelState and connectedServer. buildRows and renderStatus build the
 * row list and fill the status views from the state they are given.
 */
package me.fentara.vpn.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.fentara.client.R
import me.fentara.client.databinding.FragmentServerlistBinding
import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.GetGeoLocationResult
import me.fentara.vpn.adapters.ServerRow
import me.fentara.vpn.adapters.ServerRowsAdapter
import me.fentara.vpn.model.TunnelState
import me.fentara.vpn.model.VPNSWGInstance
import me.fentara.vpn.ui.viewmodels.MainViewModel
import me.fentara.vpn.ui.viewmodels.ServerFilter

/**
 * Home screen: the ring button that connects and disconnects, the connection status, the IP,
 * location and plan stats, and the server list with its filter chips, search and pull to refresh.
 */
@AndroidEntryPoint
class ServerListFragment : Hilt_ServerListFragment() {

    /**
     * Created lazily on first access from the three providers built around this fragment.
     * onCreateView reads the filter and query back from its uiState, not from savedInstanceState.
     */
    val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this),
    )

    /**
     * Set only in onCreateView. renderStatus checks isInitialized, so a call before the view
     * exists does nothing.
     */
    lateinit var binding: FragmentServerlistBinding

    /**
     * Created once per fragment instance, so the same adapter is attached again whenever the view
     * is recreated. Its click callback leads to onServerClicked.
     */
    val rows = ServerRowsAdapter { server -> onServerClicked(server) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentServerlistBinding.inflate(inflater, container, false)

        binding.serverList.layoutManager = LinearLayoutManager(requireContext())
        binding.serverList.adapter = rows

        binding.statIp.statLabel.setText(R.string.home_stat_ip)
        binding.statLocation.statLabel.setText(R.string.home_stat_location)
        binding.statPlan.statLabel.setText(R.string.home_stat_plan)

        // Pull to refresh passes true. The fetch made when the view is created passes false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchServices(true) }
        binding.btnRing.setOnClickListener { onRingClicked() }

        // The chip is checked before the listener below is attached, so restoring the saved filter
        // does not call setServerFilter again.
        when (viewModel.uiState.value.serverFilter) {
            ServerFilter.ALL -> binding.chipAll.isChecked = true
            ServerFilter.STEALTH -> binding.chipStealth.isChecked = true
            ServerFilter.ADBLOCK -> binding.chipAdblock.isChecked = true
        }
        // Only the first checked id is read. An empty set, or an unknown id, maps to ALL.
        binding.filterGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            viewModel.setServerFilter(
                when (checkedIds.firstOrNull()) {
                    R.id.chipStealth -> ServerFilter.STEALTH
                    R.id.chipAdblock -> ServerFilter.ADBLOCK
                    else -> ServerFilter.ALL
                }
            )
        }
        // The text is restored before doAfterTextChanged is attached, for the same reason as the
        // chips. A null Editable becomes an empty query.
        binding.etSearch.setText(viewModel.uiState.value.serverQuery)
        binding.etSearch.doAfterTextChanged { viewModel.setServerQuery(it?.toString().orEmpty()) }

        // Tied to the view's lifecycle. repeatOnLifecycle cancels every child collector on stop
        // and launches them all again on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ServerListCollector(this@ServerListFragment).run() }
                launch { ServerListStatusCollector(this@ServerListFragment)() }
                launch { CurrentTaskFlow(viewModel.uiState).collect(SwipeRefreshStopCollector(this@ServerListFragment)) }
                launch(block = OnCreateViewCollector8(this@ServerListFragment))
                launch(block = OnCreateViewCollector9(this@ServerListFragment))
                launch {
                    // distinctUntilChanged keeps a message from reopening on every other uiState
                    // change. The null written by clearDialogMessage is skipped.
                    viewModel.uiState.map { it.lastDialogMessage }.distinctUntilChanged().collect { message ->
                        // Shown once: cleared, so a later start of the view does not show it again.
                        if (message != null) viewModel.uiHelper.displayDialog(requireActivity(), message).also { viewModel.clearDialogMessage() }
                    }
                }
            }
        }

        // These run on every view creation, including a return from the back stack, not only on
        // first launch.
        viewModel.fetchServices(false)
        viewModel.fetchMembershipInfos()
        viewModel.autoConnectIfConfigured()

        return binding.root
    }

    /** The ring disconnects a live tunnel, otherwise it quick-connects. */
    private fun onRingClicked() {
        // Any state other than DOWN, including CONNECTING, makes the ring disconnect.
        if (viewModel.tunnelState.value != TunnelState.DOWN) {
            viewModel.disconnect("ring")
            return
        }
        val target = viewModel.resolveQuickConnectTarget()
        // No quick-connect target gives a dialog and no connection attempt.
        if (target == null) {
            viewModel.uiHelper.displayDialog(requireActivity(), getString(R.string.nf_no_quick_connect))
            return
        }
        viewModel.connect(target.server, source = "ring", targetKind = target.kind)
        viewModel.addToRecent(target.server)
    }

    /**
     * A tap on the connected server disconnects; a tap on another one switches to it (after the
     * running tunnel is down) or connects.
     */
    private fun onServerClicked(server: VPNSWGInstance) {
        val connected = viewModel.connectedServer.value
        // A live tunnel with no connectedServer falls through to a plain connect below.
        if (viewModel.tunnelState.value != TunnelState.DOWN && connected != null) {
            if (isSame(connected, server)) {
                viewModel.disconnect("list")
            } else {
                // The new server connects only after the running tunnel is down. It is added to
                // recents right away, before that reconnect happens.
                viewModel.disconnectThen { viewModel.connect(server, source = "switch") }
                viewModel.addToRecent(server)
            }
            return
        }
        viewModel.connect(server)
        viewModel.addToRecent(server)
    }

    /**
     * Two entries are the same server when name, host and port match. Other fields, such as
     * stealth or adblock, are ignored.
     */
    private fun isSame(a: VPNSWGInstance, b: VPNSWGInstance) =
        a.name == b.name && a.host == b.host && a.port == b.port

    /**
     * Rows for the list: the recently used servers first (only while not searching), then one
     * section per country, each filtered by [filter] and by [query] on server or country name.
     */
    fun buildRows(
        result: FetchServiceResult,
        recents: List<VPNSWGInstance>,
        query: String,
        filter: ServerFilter,
        connected: VPNSWGInstance?,
    ): List<ServerRow> {
        // Any result other than Configs gives an empty list, so the view shows no rows rather than
        // stale ones.
        if (result !is FetchServiceResult.Configs) return emptyList()
        // Trimmed first, so a query of only spaces counts as empty and the recents section still
        // shows.
        val q = query.trim()
        fun matches(s: VPNSWGInstance) =
            when (filter) {
                ServerFilter.ALL -> true
                ServerFilter.STEALTH -> s.stealth
                ServerFilter.ADBLOCK -> s.adblock
            } && (q.isEmpty() || s.name.contains(q, ignoreCase = true) || s.countryName.contains(q, ignoreCase = true))
        fun row(s: VPNSWGInstance) = ServerRow.Server(s, connected != null && isSame(connected, s))

        val out = ArrayList<ServerRow>()
        // Recents are hidden while searching but still pass the chip filter. A recent server also
        // appears again in its country's section.
        val recentRows = if (q.isEmpty()) recents.filter(::matches) else emptyList()
        if (recentRows.isNotEmpty()) {
            out.add(ServerRow.Section(getString(R.string.home_section_recent), recent = true))
            recentRows.forEach { out.add(row(it)) }
        }
        // Countries are sorted ignoring case, while servers keep their fetched order within a
        // country. For example, "germany" and "Austria" give Austria first, then germany.
        result.services.filter(::matches)
            .groupBy { it.countryName }
            .toSortedMap(String.CASE_INSENSITIVE_ORDER)
            .forEach { (country, servers) ->
                out.add(ServerRow.Section(country))
                servers.forEach { out.add(row(it)) }
            }
        return out
    }

    /** Status headline, line and hint, the ring, and the IP and location stats. */
    fun renderStatus(state: TunnelState, geoResult: GetGeoLocationResult, server: VPNSWGInstance?) {
        // Collectors may call this before onCreateView has set the binding.
        if (!this::binding.isInitialized) return
        when (state) {
            TunnelState.UP -> {
                binding.tvStatusHeadline.setText(R.string.home_protected_title)
                binding.tvStatusLine.text = server?.name.orEmpty()
                binding.tvStatusHint.setText(R.string.home_tap_disconnect)
            }
            TunnelState.CONNECTING -> {
                binding.tvStatusHeadline.setText(R.string.home_establishing)
                binding.tvStatusLine.text = server?.name.orEmpty()
                binding.tvStatusHint.setText(R.string.home_connecting_sub)
            }
            TunnelState.DOWN -> {
                binding.tvStatusHeadline.setText(R.string.home_exposed)
                // Only when DOWN: the line names the quick-connect target, for example "tap to
                // connect to" plus its label, and the hint comes from that target. No target gives
                // the plain tap-to-connect line and an empty hint.
                val target = viewModel.resolveQuickConnectTarget()
                binding.tvStatusLine.text =
                    if (target == null) getString(R.string.home_tap_connect)
                    else getString(R.string.home_tap_connect_to, target.label)
                binding.tvStatusHint.text = target?.hint.orEmpty()
            }
        }
        // INVISIBLE, not GONE, so the ring keeps its layout space when the glow is hidden.
        binding.ringGlow.visibility = if (state == TunnelState.DOWN) View.INVISIBLE else View.VISIBLE
        // CONNECTING shows the glow but leaves the ring unactivated. Only UP activates it.
        binding.btnRing.isActivated = state == TunnelState.UP
        // CONNECTING reads as "disconnect", which matches onRingClicked disconnecting in every
        // state other than DOWN.
        binding.btnRing.contentDescription = getString(
            if (state == TunnelState.DOWN) R.string.home_tap_connect else R.string.home_tap_disconnect
        )
        when (geoResult) {
            is GetGeoLocationResult.GeoLocationData -> {
                binding.statIp.statValue.text = geoResult.ip
                // The country code is upper-cased for display, for example "de" becomes DE.
                binding.statLocation.statValue.text = geoResult.countryCode.uppercase()
            }
            GetGeoLocationResult.NetworkError -> {
                binding.statIp.statValue.setText(R.string.error)
                binding.statLocation.statValue.setText(R.string.error)
            }
            else -> {
                // Any other geo result, such as one not yet loaded, shows the loading text in both
                // stats.
                binding.statIp.statValue.setText(R.string.nf_loading)
                binding.statLocation.statValue.setText(R.string.nf_loading)
            }
        }
    }
}
