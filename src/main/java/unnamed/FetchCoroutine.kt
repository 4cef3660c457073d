/*
 * Collects the repository's flow through TunnelSession into a new empty list, handing
 * CollectHandler the client and a mode flag.
 */
package unnamed

class FetchCoroutine(
    val variant: Int,
    val repo: FlowSource,
    val client: StateTarget
) {

    suspend fun invokeSuspend() {
        val l: MutableList<Any?> = arrayListOf()
        val map = repo.flow
        // Variant 0 selects mode 0, and every other variant value selects mode 1.
        TunnelSession.collect(map, CollectHandler(l, client, if (variant == 0) 0 else 1))
    }
}
