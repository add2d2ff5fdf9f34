package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.voex.VoexCallInfo

/**
 * Past calls matching the history request, in the server's order.
 */
data class VoexCallsHistoryReply(
    @SerializedName("voex_calls_history")
    val voexCallsHistory: List<VoexCallInfo>
)
