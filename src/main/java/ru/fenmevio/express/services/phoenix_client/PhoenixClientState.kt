/*
 * Immutable snapshot of one Phoenix client connection: its id and url, the background flags, the
 * connection state (CREATED by default) and the exception behind a failure, if any.
 */
package ru.fenmevio.express.services.phoenix_client

data class PhoenixClientState(
    val id: String,
    val url: String,
    val background: Boolean = false,
    val connectedForBackgroundUsage: Boolean = false,
    val remoteBackground: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.CREATED,
    val failureReason: Exception? = null
) {
    /**
     * Lists every field by name for logging.
     */
    override fun toString(): String =
        "PhoenixClientState[id=$id, url=$url, background=$background, " +
            "connectedForBackgroundUsage=$connectedForBackgroundUsage, remoteBackground=$remoteBackground, " +
            "connectionState=$connectionState, failureReason=$failureReason)]"
}
