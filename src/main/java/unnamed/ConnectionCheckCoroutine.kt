package unnamed

suspend fun connectionCheckCoroutine(freeMode: FreeMode) {
    // Only while the tunnel isn't down and a session is present.
    if (freeMode.connectionController.connectionState().value != ConnectionState.DOWN && freeMode.session != null)
        freeMode.stopActive()

    // Runs whether or not stopActive was called.
    freeMode.refreshStatus()
}
