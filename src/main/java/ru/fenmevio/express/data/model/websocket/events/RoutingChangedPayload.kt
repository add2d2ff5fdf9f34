/*
 * Describes the routing payload as two lists of one nested User shape, which Gson reads from the
 * backward and forward JSON arrays.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class RoutingChangedPayload(
    @SerializedName("backward")
    val backwardUsers: List<User>,

    @SerializedName("forward")
    val forwardUsers: List<User>
) {

    /**
     * Of the User fields, only ctsId is declared nullable.
     */
    data class User(
        @SerializedName("user_kind")
        val userKind: String,

        @SerializedName("rts_id")
        val rtsId: String,

        @SerializedName("key_id")
        val keyId: String,

        @SerializedName("huid")
        val huid: String,

        @SerializedName("cts_id")
        val ctsId: String?,

        @SerializedName("conn_type")
        val connType: String
    )
}
