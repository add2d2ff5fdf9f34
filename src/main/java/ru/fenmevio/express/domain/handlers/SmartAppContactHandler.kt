/*
 * Answers two kinds of JsEvent from smart apps: creating or returning a personal chat for a user
 * huid, and looking up a phone-book contact name by phone. Both read a field from a JsonObject
 * payload. A missing payload or field becomes an empty string.
 */
package ru.fenmevio.express.domain.handlers

import com.google.gson.JsonObject
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor

class SmartAppContactHandler(
    val getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
    val createChatInteractor: CreateChatInteractor
) {

    suspend fun handleCreatePersonalChat(jsEvent: JsEvent): String {
        val payload = jsEvent.payload as? JsonObject
        val userHuid = payload?.get("huid")?.asString.orEmpty()
        // The string returned here is whatever the interactor returns for the user and the chat
        // type "chat".
        return createChatInteractor.returnPersonalChatByType(
            userHuid,
            "chat"
        )
    }

    suspend fun handleGetContact(jsEvent: JsEvent): JsonObject {
        val payload = jsEvent.payload as? JsonObject
        val phone = payload?.get("phone")?.asString.orEmpty()

        // A failed lookup result gives null through getOrNull, and so does an entry without a
        // name.
        val contactName = getPhoneEntriesVoInteractor.getPhoneEntryByContact(phone)
            .await()
            .getOrNull()
            ?.name

        return JsonObject().apply {
            // The status is "error" when the name is null or empty. In that case Gson stores name
            // as JSON null, while phone always echoes the requested value.
            addProperty("status", if (contactName.isNullOrEmpty()) "error" else "success")
            addProperty("phone", phone)
            addProperty("name", contactName)
        }
    }
}
