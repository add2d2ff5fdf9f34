package ru.fenmevio.express.domain.interactors.chat.history_resolver

import com.google.gson.Gson
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedPayload
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class RoutingChangedHandler(
    prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val gson: Gson) {

    private fun findMyUser(users: List<RoutingChangedPayload.User>): RoutingChangedPayload.User? {
        // Returns the first user whose huid is mine, or null.
        return users.find {userStateProvider.isMyHuid(it.huid)}
    }

    /**
     * Если user пришел в роут "rts", ему возвращаем "rts".
     * Если user пришел не в "rts": без подключения к cts возвращаем "rts",
     * если ctsId не совпадает с текущим cts сервером, connType не меняем,
     * иначе берём connType пользователя.
     */
    fun getMyConnType(currentConnType: String, users: List<RoutingChangedPayload.User>): String {
        // If my user is not in the list, the current connection type is kept.
        return findMyUser(users)?.let {
            when {
                // This check comes first, so "rts" is kept even when cts is connected.
                it.connType == "rts" -> it.connType
                userStateProvider.getCtsStatus() != CtsStatus.CONNECTED -> "rts"
                userStateProvider.getCtsServerId() != it.ctsId -> currentConnType
                else -> it.connType                                                                 // Успешно выбрали cts
            }
        } ?: currentConnType
    }

    /**
     * Возвращает true, если пользователь есть в обеих раскладках и его connType поменялся.
     */
    fun isAffectMe(backwardUsers: List<RoutingChangedPayload.User>, forwardUsers: List<RoutingChangedPayload.User>): Boolean {
        val oldUser = findMyUser(backwardUsers)
        val newUser = findMyUser(forwardUsers)
        return if (oldUser != null && newUser != null) {
            oldUser.connType != newUser.connType
        } else {
            false
        }
    }

    fun getPayloadFromJson(routingChangedPayloadJson: String?): RoutingChangedPayload {
        // Gson parses the whole string as one payload. Malformed JSON throws JsonSyntaxException
        // to the caller.
        return gson.fromJson(routingChangedPayloadJson, RoutingChangedPayload::class.java)
    }
}
