package ru.fenmevio.express.core_network.model

import com.google.gson.annotations.SerializedName

/**
 * The "error_data" object of a socket error reply, e.g. {"msg": "TICKET_INVALID"}. msg is null
 * when the reply has none.
 */
data class SocketErrorData(
    @SerializedName("msg") val msg: String? = null
)
