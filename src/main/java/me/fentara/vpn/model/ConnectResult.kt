package me.fentara.vpn.model

/** How a connect request ended: the tunnel is starting, it failed, or the account has not paid. */
enum class ConnectResult {
    STARTED,
    FAILED,
    NOT_PAID,
}
