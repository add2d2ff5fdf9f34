package ru.fenmevio.express.domain_user_auth

/**
 * Outcome of requesting the data for an auth page (the OpenID extra auth URL).
 */
sealed class AuthRequestResult {
    data class Ok(val data: RequestData) : AuthRequestResult()
    object ClearUser : AuthRequestResult()
    data class Error(val error: Exception) : AuthRequestResult()

    data class RequestData(val url: String)
}
