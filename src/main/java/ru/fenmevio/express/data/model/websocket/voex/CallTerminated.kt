/*
 * Gson-mapped payload naming the ended call; unlike CallTerminate, callId is declared non-null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallTerminated(

    @SerializedName("call_id")
    val callId: String

) {

    override fun toString(): String {
        return "CallTerminated(callId=$callId)"
    }
}
