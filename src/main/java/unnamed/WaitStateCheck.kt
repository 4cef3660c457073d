package unnamed

/** True once the status is no longer [WaitStatus.WAIT]. */
val waitStateCheck: suspend (WaitStatus) -> Boolean = { status ->
    status != WaitStatus.WAIT
}
