/*
 * Carries the server list read from the "servers_info" key, held as a reassignable, mutable list.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.server.ServerDTO

data class ServersInfoReply(
    @SerializedName("servers_info")
    var servers: MutableList<ServerDTO>
)
