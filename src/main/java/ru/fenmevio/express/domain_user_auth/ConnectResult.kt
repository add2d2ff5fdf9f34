package ru.fenmevio.express.domain_user_auth

/**
 * Outcome of connecting to a corporate server.
 */
sealed class ConnectResult {
    object Success : ConnectResult()
    /**
     * The suggested host can't be used, the user has to enter the host by hand.
     */
    object ShouldConnectManual : ConnectResult()
    data class Error(val e: Exception) : ConnectResult()
}
