/*
 * Gson-mapped call-end message; callId is nullable, so a missing call_id key yields null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallTerminate(

    @SerializedName("call_id")
    val callId: String?

) {
    override fun toString(): String {
        return "CallTerminate(callId=$callId)"
    }
}
