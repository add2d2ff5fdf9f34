/*
 * Carries one call's details, read by Gson from a reply's voex_call_info key.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.voex.VoexCallInfo

data class VoexCallInfoReply(
    @SerializedName("voex_call_info")
    val voexCallInfo: VoexCallInfo
)
