/*
 * Reads and writes bot command objects whose data and metadata hold arbitrary JSON. The model
 * keeps those two fields as strings, and they are turned back into real JSON on write.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.websocket.events.BotCommandEvent

class BotCommandEventCommandSerializer(val gson: Gson) : BaseJsonSerializer<BotCommandEvent.Command>() {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BotCommandEvent.Command {
        // Both fields are removed from the incoming object itself before the reflective parse, so
        // that parse never sees them and the caller's element is changed. An object value such as
        // {"a":1} becomes the text {"a":1}, and a primitive becomes its plain string.
        val data = deserializeAny(gson = gson, json = json, name = "data")
        val metadata = deserializeAny(gson = gson, json = json, name = "metadata")
        val result = gson.fromJson(json, BotCommandEvent.Command::class.java)
        result.data = data
        result.metadata = metadata
        return result
    }

    override fun serialize(
        src: BotCommandEvent.Command,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Null data or metadata is skipped, so whatever toJsonTree wrote for it stays in the
        // output.
        val createJson = gson.toJsonTree(src)
        if (src.data != null) {
            serialiseAny(gson = gson, json = createJson, name = "data", value = src.data)
        }
        if (src.metadata != null) {
            serialiseAny(gson = gson, json = createJson, name = "metadata", value = src.metadata)
        }
        return createJson
    }
}
