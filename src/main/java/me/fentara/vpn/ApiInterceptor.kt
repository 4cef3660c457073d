package me.fentara.vpn

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent (read from the ApiClient on every request) and asks for JSON.
 */
class ApiInterceptor(private val client: ApiClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", client.userAgent)
                .header("Accept", "application/json")
                .build()
        )
}
