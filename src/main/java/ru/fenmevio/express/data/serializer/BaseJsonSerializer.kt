package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

abstract class BaseJsonSerializer<T> : JsonDeserializer<T>, JsonSerializer<T> {
    /**
     * Removes the field from json so the following typed parse never sees it. A primitive gives
     * its text, an object or array gives its JSON text, and an absent field gives null.
     */
    fun deserializeAny(gson: Gson, json: JsonElement, name: String): String? {
        val element = json.asJsonObject.get(name)
        return if (element != null) {
            json.asJsonObject.remove(name)
            if (element.isJsonPrimitive) {
                element.asString
            } else {
                gson.toJson(element)
            }
        } else {
            null
        }
    }

    /**
     * Value is JSON text or a plain string. It replaces the quoted string that toJsonTree wrote
     * with the parsed element, or with the plain string when the text is not JSON.
     */
    fun serialiseAny(
        gson: Gson,
        json: JsonElement,
        name: String, value: String?
    ) {
        json.asJsonObject.remove(name)
        json.asJsonObject.add(
            name,
            parseAny(gson, value)
        )
    }

    private fun parseAny(gson: Gson, value: String?): JsonElement? =
        try {
            gson.fromJson(value, JsonElement::class.java)
        } catch (e: JsonParseException) {
            JsonPrimitive(value)
        }
}
