/*
 * Wraps the call in an ImageRegionFinder action and routes it through ApiRouteSelector, by
 * fallback or by cached-IP connection.
 */
package unnamed

suspend fun timedRequest(
    client: ApiClient,
    useTimeout: Boolean,
    hosts: List<String>,
    autoSelect: Boolean,
    ipCacheTtlMillis: Long,
    endpoint: String,
    onResponse: ImageCallback,
    call: (Any?) -> Any?,
): Pair<Any?, Any?> {
        val action = ImageRegionFinder(client, endpoint, useTimeout, onResponse, call, null)
        // With useTimeout, a fixed 40000 ms limit applies and ipCacheTtlMillis is ignored.
        return if (useTimeout) ApiRouteSelector.instance.callWithFallback(hosts, 40000L, action, autoSelect)
        else ApiRouteSelector.instance.connectToApi(hosts, ipCacheTtlMillis, action)
    }
