/*
 * Builds a settings entry by letting Gson fill every field from the JSON, then overwrites its
 * value with what the base class's deserializeAny reads from the "value" key. Serializing passes
 * the object straight to Gson's tree conversion.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import ru.fenmevio.express.domain_settings.model.SettingsResponse

class SettingsResponseValueDeserializer(
        val gson: Gson
) : BaseJsonSerializer<SettingsResponse.Result.Settings>() {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): SettingsResponse.Result.Settings {
        val value = deserializeAny(gson, json,"value")
        val settings = gson.fromJson(json, SettingsResponse.Result.Settings::class.java)
        // The extracted value replaces whatever the plain Gson pass put into value, and null
        // becomes an empty string.
        settings.value = value?: ""
        return settings
    }

    override fun serialize(
            src: SettingsResponse.Result.Settings?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement =
        gson.toJsonTree(src)
}
