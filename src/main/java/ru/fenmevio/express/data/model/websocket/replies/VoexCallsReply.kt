package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

/**
 * The calls that are active now. Gson fills fields by reflection, so a missing key leaves a
 * non-null field null.
 */
data class VoexCallsReply(
    @SerializedName("voex_calls")
    val voexCalls: List<VoexCall>
) {

    /**
     * groupChatId is the chat the call was started from, if any; callGroupChatId is the call's
     * own room chat.
     */
    data class VoexCall(
        @SerializedName("call_id")
        val callId: String,
        @SerializedName("call_type")
        val callType: String?,
        @SerializedName("group_chat_id")
        val groupChatId: String?,
        @SerializedName("call_group_chat_id")
        val callGroupChatId: String,
        @SerializedName("offer_secret")
        val offerSecret: String,
        @SerializedName("voex_key")
        val voexKey: VoexKey,
        @SerializedName("creator")
        val creator: String,
        @SerializedName("is_participant")
        val isParticipant: Boolean
    )

    /**
     * The call's room key: its id and its body in base64.
     */
    data class VoexKey(
        @SerializedName("id")
        val id: String,
        @SerializedName("body_base64")
        val bodyBase64: String
    )
}
