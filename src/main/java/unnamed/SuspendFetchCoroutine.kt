/*
 * Fetches the URL from the interceptor's cacheStore, returning the result untyped.
 */
package unnamed

suspend fun WebResourceInterceptor.suspendFetch(requestUrl: String): Any? =
        cacheStore.fetch(url = requestUrl)
