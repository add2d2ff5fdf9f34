/*
 * Parses change-event payloads in two passes. First the whole object is read into
 * EventChangedPayload; then changeData is overwritten with a model chosen by changeType and parsed
 * from the raw change_data element. Unknown change types, and shapes that the ignore and update
 * branches reject, leave changeData null. The ignore branch edits the incoming JSON tree before
 * parsing it.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.websocket.events.AppEventChangeUpdateData
import ru.fenmevio.express.data.model.websocket.events.EventChangeData
import ru.fenmevio.express.data.model.websocket.events.EventChangeDeleteData
import ru.fenmevio.express.data.model.websocket.events.EventChangeEditData
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.data.model.websocket.events.EventChangeMetaData
import ru.fenmevio.express.data.model.websocket.events.EventChangeUpdateData
import ru.fenmevio.express.data.model.websocket.events.EventChangedPayload

class EventChangedDeserializer (val gson: Gson) : JsonDeserializer<EventChangedPayload> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): EventChangedPayload {
            val result = gson.fromJson(
                json,
                EventChangedPayload::class.java
            )
            // This element is null when change_data is absent. In that case the ignore_messages
            // and event_update branches throw on asJsonObject, while the other branches get null
            // from fromJson.
            val element = json.asJsonObject.get("change_data")

            // changeType comes from the first parse, and any value outside the cases below sets
            // changeData to null.
            result.changeData = when (val changeType = result.changeType) {
                "ignore_messages" -> {
                    // Only change data that has sync_ids becomes EventChangeIgnoreData;
                    // a primitive sync_ids value is dropped before parsing
                    if (element.asJsonObject.get("sync_ids")?.let {
                        // The if guards only the remove, so the block yields true for every
                        // sync_ids value that is present, including JSON null.
                        if (it.isJsonPrimitive)
                            element.asJsonObject.remove("sync_ids")
                            true
                        } == true) {
                        gson.fromJson(
                            element,
                            EventChangeIgnoreData::class.java
                        )
                    } else {
                        null
                    }
                }
                "event_update" -> {
                    val payloadElement = element.asJsonObject.get("payload")
                    // A string or other primitive payload selects EventChangeUpdateData. An object
                    // selects AppEventChangeUpdateData only when it has both event_type and event,
                    // as in {"event_type":"mention","event":...}. Arrays, JSON null, a missing
                    // payload and other objects all give null.
                    if (payloadElement != null && payloadElement.isJsonPrimitive) {
                        gson.fromJson(
                            element,
                            EventChangeUpdateData::class.java
                        )
                    } else if (payloadElement != null
                        && payloadElement.isJsonObject && payloadElement.asJsonObject.has("event_type")
                        && payloadElement.asJsonObject.has("event")) {
                        gson.fromJson(
                            element,
                            AppEventChangeUpdateData::class.java
                        )
                    } else {
                        null
                    }
                }
                "delete_events" -> {
                    // This and the next two types are parsed without checking the element's shape.
                    gson.fromJson(
                        element,
                        EventChangeDeleteData::class.java
                    )
                }
                "event_edit" -> {
                    gson.fromJson(
                        element,
                        EventChangeEditData::class.java
                    )
                }
                "event_meta" -> {
                    gson.fromJson(
                        element,
                        EventChangeMetaData::class.java
                    )
                }
                else -> {
                    null
                }
            }
            return result
        }

}
