/*
 * Turns event-history entries into Event objects whose eventPayload is a model picked by
 * event_type. The whole entry is parsed first. Then, unless deleted_at holds a value, the payload
 * field is parsed again into the model for that type. App events go through
 * AppEventPayloadSerializer, which this class registers on a Gson of its own, with the serializer
 * built from the injected one.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadAddedToChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadAdminAddedToChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberHangedUp
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberJoined
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberLeft
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallStart
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatAvatarChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatDescriptionChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatNameChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadDeletedFromChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadGroupCallTerminated
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadKickedByCtsLogout
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadLeftFromChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadMessageNew
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadOpenChatCreated
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadOpenChatDeleted
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadRoutingChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadStealthEnabled
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadStealthSet
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadUserJoinedToChat

/**
 * The constructor's gson is not kept as a property; it only feeds AppEventPayloadSerializer. The
 * private gson below is a fresh GsonBuilder instance, so it inherits none of the injected
 * instance's settings or other adapters.
 */
class EventFromHistoryDeserializer(gson: Gson) : JsonDeserializer<Event> {
    // Own Gson instance that parses AppEventPayload through AppEventPayloadSerializer
    private val gson = GsonBuilder()
        .registerTypeAdapter(
            AppEventPayload::class.java,
            AppEventPayloadSerializer(gson))
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Event {
        // This parse uses the private Gson. For entries that are not deleted, any eventPayload set
        // here by the reflective parse is overwritten below.
        val event = gson.fromJson(json, Event::class.java)

        // payloadElement is null when the entry has no payload field, and the fromJson branches
        // then get null.
        val payloadElement: JsonElement? = json.asJsonObject?.get("payload")
        // An entry whose deleted_at is present and not JSON null is returned as parsed, without
        // the type-specific payload. An explicit "deleted_at": null counts as not deleted.
        if (json.asJsonObject.has("deleted_at") && !json.asJsonObject["deleted_at"].isJsonNull) {
            return event
        }

        // Each listed event_type maps to one payload model, and any other type sets eventPayload
        // to null.
        event.eventPayload = when (event.eventType) {
            "message_new" -> {
                // The payload is read as a string rather than an object and kept as
                // encryptedPayload without further decoding. An object payload here makes Gson's
                // string parsing throw JsonSyntaxException.
                EventPayloadMessageNew(encryptedPayload = gson.fromJson(payloadElement, String::class.java))
            }
            "left_from_chat" -> {
                gson.fromJson(payloadElement, EventPayloadLeftFromChat::class.java)
            }
            "chat_name_changed" -> {
                gson.fromJson(payloadElement, EventPayloadChatNameChanged::class.java)
            }
            "chat_description_changed" -> {
                gson.fromJson(payloadElement, EventPayloadChatDescriptionChanged::class.java)
            }
            "kicked_by_cts_logout" -> {
                gson.fromJson(payloadElement, EventPayloadKickedByCtsLogout::class.java)
            }
            "chat_avatar_changed" -> {
                gson.fromJson(payloadElement, EventPayloadChatAvatarChanged::class.java)
            }
            "stealth_set" -> {
                gson.fromJson(payloadElement, EventPayloadStealthSet::class.java)
            }
            "stealth_enabled" -> {
                gson.fromJson(payloadElement, EventPayloadStealthEnabled::class.java)
            }
            "deleted_from_chat" -> {
                gson.fromJson(payloadElement, EventPayloadDeletedFromChat::class.java)
            }
            "app_event" -> {
                // Goes through the registered AppEventPayloadSerializer, which picks the encrypted
                // or unencrypted subtype from event_type and parses it with the injected Gson
                // rather than the private one.
                gson.fromJson(payloadElement, AppEventPayload::class.java)
            }
            "call_start" -> {
                // The call and chat-membership branches below are plain reflective parses of
                // payload into the named class.
                gson.fromJson(payloadElement, EventPayloadCallStart::class.java)
            }
            "call_members_joined" -> {
                gson.fromJson(payloadElement, EventPayloadCallMemberJoined::class.java)
            }
            "call_members_left" -> {
                gson.fromJson(payloadElement, EventPayloadCallMemberLeft::class.java)
            }
            "call_end" -> {
                gson.fromJson(payloadElement, EventPayloadCallEnd::class.java)
            }
            "call_member_hanged_up" -> {
                gson.fromJson(payloadElement, EventPayloadCallMemberHangedUp::class.java)
            }
            "group_call_terminated" -> {
                gson.fromJson(payloadElement, EventPayloadGroupCallTerminated::class.java)
            }
            "open_chat_deleted" -> {
                gson.fromJson(payloadElement, EventPayloadOpenChatDeleted::class.java)
            }
            "open_chat_created" -> {
                gson.fromJson(payloadElement, EventPayloadOpenChatCreated::class.java)
            }
            "added_to_chat" -> {
                gson.fromJson(payloadElement, EventPayloadAddedToChat::class.java)
            }
            "admin_added_to_chat" -> {
                gson.fromJson(payloadElement, EventPayloadAdminAddedToChat::class.java)
            }
            "user_joined_to_chat" -> {
                gson.fromJson(payloadElement, EventPayloadUserJoinedToChat::class.java)
            }
            "routing_changed" -> {
                gson.fromJson(payloadElement, EventPayloadRoutingChanged::class.java)
            }
            else -> null
        }
        // The same Event instance from the first parse is returned, now carrying the type-specific
        // payload.
        return event
    }
}
