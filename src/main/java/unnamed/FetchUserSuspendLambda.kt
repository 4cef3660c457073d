/*
 * Fetches a user's info by username through the repository's API, attaching the stored access
 * token and returning the API result unchanged.
 */
package unnamed

import me.fentara.vpn.model.ServiceRepository

suspend fun ServiceRepository.fetchUser(username: String): ApiResult<FreeUserInfo> {
    val api = this.api
    val accessToken = credentialsRepository.getAccessToken()
    val response = api.fetchUser(username, accessToken)
    return response
}
