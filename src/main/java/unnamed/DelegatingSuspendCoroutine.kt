package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that returns the source's result; both kinds run the same body.
fun DelegatingSuspendCoroutine(
    source: DataSource,
    kind: Int,
): suspend CoroutineScope.() -> Any? =
    when (kind) {
        // A source that is not a DefaultDataSource fails when run.
        0 -> { { (source as DefaultDataSource).fetch() } }
        else -> { { (source as DefaultDataSource).fetch() } }
    }
