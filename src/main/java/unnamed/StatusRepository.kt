package unnamed

/** The connection status repository under the names the other code uses for it. */
typealias StatusRepository = me.fentara.vpn.model.StatusRepository

typealias ConnectionStatusMonitor = me.fentara.vpn.model.StatusRepository
