/*
 * Builds a Mention from JSON, choosing the MentionData model by mention_type and falling back to a
 * name-only model for unknown types.
 */
package ru.fenmevio.express.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.DefaultMentionData
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.MentionAllData
import ru.fenmevio.express.data.model.message.MentionData
import ru.fenmevio.express.data.model.message.UserMentionData

class MentionDeserializer(val gson: Gson) : JsonDeserializer<Mention> {
    companion object {}
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Mention? {
        // mention_type and mention_id must be present and primitive; otherwise asString throws on
        // the null returned by get.
        val mentionType = json.asJsonObject.get("mention_type").asString
        val mentionId = json.asJsonObject.get("mention_id").asString
        val element = json.asJsonObject.get("mention_data")
        val data: MentionData = when (mentionType) {
            "all" -> gson.fromJson(element, MentionAllData::class.java)
            "user", "contact" -> {
                val result = gson.fromJson(element, UserMentionData::class.java)
                // A user or contact mention without connType gets "cts". A missing mention_data
                // leaves result null and skips this default.
                if (result != null && result.connType == null) {
                    result.connType = "cts"
                }
                result
            }
            "thread", "channel", "chat" -> gson.fromJson(element, ChatMentionData::class.java)
            else -> {
                // Unknown types keep mention_data's name when mention_data is an object holding
                // name. Anything else, such as mention_data "x" or no mention_data at all, gives
                // "Unsupported".
                val name =
                    element?.let {
                        if (element.isJsonObject) {
                            element.asJsonObject?.get("name")?.asString
                        } else {
                            null
                     }
                    } ?: "Unsupported"
                DefaultMentionData(name = name)
            }
        }
        return Mention(mentionType = mentionType, mentionId = mentionId, mentionData = data)
    }
}
