/*
 * Holds fixed lists of API host names, IP addresses, a fallback IP and DNS-over-HTTPS endpoints,
 * plus helpers that clean host lists and reach the API under a time limit. Both connect methods
 * reject an empty host list, then pass the hosts and shared Ref holders to a coroutine object run
 * by TimeoutUtil.withTimeoutOrNull. When that call yields null, the values the object left in the
 * Refs decide which NetworkException is thrown.
 */
package unnamed

import kotlin.jvm.internal.Ref

object ApiRouteSelector {
    @JvmField
    val apiHosts: List<String> = listOf(
        "host1.example",
        "host2.example",
        "host3.example",
        "host4.example",
        "host5.example",
        "host6.example",
        "host7.example",
    )

    @JvmField
    val ipAddresses: List<String> = listOf(
        "203.0.113.1",
        "203.0.113.2",
        "203.0.113.3",
        "203.0.113.4",
        "203.0.113.5",
        "203.0.113.6",
        "203.0.113.7",
        "203.0.113.8",
    )

    @JvmField
    val fallbackIps: List<String> = listOf(
        "203.0.113.9",
    )

    @JvmField
    val dohEndpoints: List<String> = listOf(
        "https://1.1.1.1/dns-query",
        "https://1.0.0.1/dns-query",
        "https://8.8.8.8/dns-query",
        "https://8.8.4.4/dns-query",
    )

    // Non-empty and made only of ASCII letters, digits, '.' and '-'.
    @JvmStatic
    fun isValidHost(host: String) = host.all { c ->
        c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '.' || c == '-'
    } && host.isNotEmpty()

    // Trims and lowercases each entry, drops invalid ones and duplicates (first occurrence wins).
    @JvmStatic
    fun normalizeHosts(hosts: ArrayList<String>): List<String> {
        // Trimming comes before validation, so surrounding spaces don't cause a rejection: ["
        // A.example ", "a.example", "b_x"] gives ["a.example"]. toSet keeps insertion order, so
        // the output follows the input order.
        return hosts.map { it.trim().lowercase() }
            .filter { isValidHost(it) }
            .toSet()
            .toList()
    }

    suspend fun connectToApi(
        preferredHosts: List<String>,
        timeoutMs: Long,
        options: RouteOptions,
    ): Pair<*, *> {
        if (preferredHosts.isEmpty()) throw NetworkException("No API hosts configured", null)
        // These Ref holders are shared with the lambda, which can write to them; they are read
        // here only after a null result. allUnreachable starts false.
        val lastError = Ref.ObjectRef<Throwable?>()
        val allUnreachable = Ref.BooleanRef()

        val result: Pair<*, *>? = TimeoutUtil.withTimeoutOrNull(
            timeoutMs,
            SwitchingCoroutineLambda(
                preferredHosts,
                lastError,
                allUnreachable,
                options,
                null,
                8
            )
        )
        // If the lambda set allUnreachable, the every-route message is used; otherwise the timeout
        // message is used. The seconds use integer division, so a timeoutMs of 2500 shows "2 s".
        return result ?: throw if (allUnreachable.element) {
            NetworkException("API unreachable on every route: ${lastError.element?.message}", lastError.element)
        } else {
            NetworkException(
                "API unreachable: no answer within ${timeoutMs / 1_000} s (${lastError.element?.message})",
                lastError.element
            )
        }
    }

    suspend fun callWithFallback(
        preferredHosts: List<String>,
        timeoutMs: Long,
        block: suspend (Any?) -> Any?,
        resendAllowed: Boolean,
    ): Pair<*, *> {
        if (preferredHosts.isEmpty()) throw NetworkException("No API hosts configured", null)
        val lastError = Ref.ObjectRef<Throwable?>()
        // If activeHost is still null after a null result, the every-route message is thrown.
        // Otherwise the message names the last route and says the call was not resent.
        val activeHost = Ref.ObjectRef<String?>()

        val result: Pair<*, *>? = TimeoutUtil.withTimeoutOrNull(
            timeoutMs,
            RetryingInvoker(
                preferredHosts,
                activeHost,
                block,
                lastError,
                resendAllowed,
                null
            )
        )
        return result ?: throw if (activeHost.element == null) {
            NetworkException("API unreachable on every route: ${lastError.element?.message}", lastError.element)
        } else {
            NetworkException(
                "API call not completed within ${timeoutMs / 1_000} s (last route ${activeHost.element}), not resent",
                lastError.element
            )
        }
    }
}
