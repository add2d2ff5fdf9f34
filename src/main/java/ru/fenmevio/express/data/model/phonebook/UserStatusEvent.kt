/*
 * Presence update for one user parsed by Gson, with status_changed read into a Date, and sent as a
 * PhoenixEvent whose type is always "user_status".
 */
package ru.fenmevio.express.data.model.phonebook

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class UserStatusEvent(
        @SerializedName("user_huid")
        val userHuid: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("status_changed")
        val statusChanged: Date) : PhoenixEvent<UserStatusEvent>() {


    override val type: String get() = "user_status"
}
