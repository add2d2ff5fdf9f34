/*
 * Event carrying a list of user status entries under the type key "users_status_list". The list is
 * nullable, so callers must check for null as well as empty.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.phonebook.UserStatusEvent

data class UsersStatusListEvent(
    @SerializedName("users_status_list") val statusList: List<UserStatusEvent>?
) : PhoenixEvent<UsersStatusListEvent>() {
    override val type: String
        get() = "users_status_list"
}
