package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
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
     * Value must be the text of a JSON object. It replaces the quoted string that toJsonTree wrote
     * with a nested object.
     */
    fun serialiseAny(
        gson: Gson,
        json: JsonElement,
        name: String, value: String?
    ) {
        json.asJsonObject.remove(name)
        json.asJsonObject.add(
            name,
            gson.fromJson(value, JsonObject::class.java)
        )
    }
}
