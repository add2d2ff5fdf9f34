/*
 * Reads and writes BotXCommandResult, keeping its free-form metadata as a string in the model
 * while it travels as real JSON.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult

class BotXCommandResultSerializer(val gson: Gson) : BaseJsonSerializer<BotXCommandResult>() {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BotXCommandResult {
        // metadata is removed from the incoming object before the reflective parse and reattached
        // as text, so {"k":[1]} becomes the string {"k":[1]}.
        val metadata = deserializeAny(gson = gson, json = json, name = "metadata")
        val result = gson.fromJson(json, BotXCommandResult::class.java)
        result.metadata = metadata
        return result
    }

    override fun serialize(
        src: BotXCommandResult,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val createJson = gson.toJsonTree(src)
        if (src.metadata != null) {
            serialiseAny(gson = gson, json = createJson, name = "metadata", value = src.metadata)
        }
        return createJson
    }
}
