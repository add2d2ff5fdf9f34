package ru.fenmevio.express.services.phoenix_client

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType

/**
 * A snapshot of one client's connection state, published on PhoenixStateEventBus every time the
 * client broadcasts its state.
 */
open class PhoenixStateEvent(
    val id: String,
    val serverType: ServerType,
    val url: String,
    val connectionState: ConnectionState,
    val failureReason: Exception?
) {
    override fun toString(): String =
        "PhoenixStateEvent[id=$id, serverType=$serverType, url=$url, " +
            "connectionState=$connectionState, failureReason=$failureReason]"
}

/**
 * The state event of a client whose channel has been joined.
 */
class PhoenixStateChannelJoinedEvent(
    id: String,
    serverType: ServerType,
    url: String,
    connectionState: ConnectionState,
    failureReason: Exception?
) : PhoenixStateEvent(id, serverType, url, connectionState, failureReason)
