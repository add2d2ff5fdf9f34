/*
 * Converts app-event payloads between JSON and the AppEventPayload subtypes. On read, the
 * event_type field picks the subtype, and types not listed are first tried as encrypted. On write,
 * encrypted payloads are built by hand, and every other subtype is left to the injected Gson.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.events.UnencryptedAppEventPayload

class AppEventPayloadSerializer(val gson: Gson) : BaseJsonSerializer<AppEventPayload>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AppEventPayload {
        // event_type must be present and primitive; if the field is missing, get returns null and
        // asString throws.
        val eventType = json.asJsonObject.get("event_type").asString
        return when (eventType) {
            "bot_status_info_request" -> gson.fromJson(json, UnencryptedAppEventPayload::class.java)
            "stealth_screenshot" -> gson.fromJson(json, UnencryptedAppEventPayload::class.java)
            "stealth_video_recording" -> gson.fromJson(json, UnencryptedAppEventPayload::class.java)
            "mention" -> gson.fromJson(json, UnencryptedAppEventPayload::class.java)
            else -> {
                // Any event_type not listed above is tried as encrypted first. If the JSON does
                // not fit that model's field types, Gson throws JsonSyntaxException and the same
                // element is read as unencrypted instead.
                try {
                    gson.fromJson(json, EncryptedAppEventPayload::class.java)
                } catch (ex: JsonSyntaxException) {
                    gson.fromJson(json, UnencryptedAppEventPayload::class.java)
                }
            }
        }
    }

    override fun serialize(
        src: AppEventPayload,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return when (src) {
            is EncryptedAppEventPayload -> {
                // Only event and event_type are written, so no other field of an encrypted payload
                // reaches the output.
                val obj = JsonObject()
                obj.addProperty("event", src.event)
                obj.addProperty("event_type", src.eventType)
                obj
            }
            else -> gson.toJsonTree(src)
        }
    }

}
