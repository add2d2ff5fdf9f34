/*
 * Converts values Room cannot store directly to and from column values: dates become epoch
 * milliseconds, string lists use the shared join and split extensions, and the send state is
 * stored by enum name. The other objects are stored as Gson JSON, and readers fall back to null,
 * an empty list or default settings when text is null or malformed.
 */
package ru.fenmevio.express.data.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Date

import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_base.extensions.split
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.model.botx.StatusInfo
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.replies.ReportBy
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.di.modules.AppModule

import timber.log.Timber

class DbConverters {

    /**
     * Built on first use from the shared Gson builder, so every JSON converter here serializes
     * with the same settings.
     */
    private val gson: Gson by lazy { AppModule.basicGsonBuilder.create() }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(data: Long?): Date? {
        // Zero is treated like a missing value, so a stored 0 reads back as null rather than the
        // epoch start.
        return if (data != null && data != 0L) Date(data) else null
    }

    @TypeConverter
    fun fromMentionList(mentionList: List<Mention>?): String {
        // A null list is written as an empty JSON array, so the column always holds parseable
        // text.
        return mentionList.toJson() ?: emptyListJson
    }

    @TypeConverter
    fun toMentionListBundle(data: String?): MentionList {
        val listType = object : TypeToken<List<Mention>>() {}.type
        // Same parse as toMentionList, wrapped; null or malformed text gives an empty MentionList.
        return MentionList(data.fromJsonList<Mention>(listType) ?: emptyList())
    }

    @TypeConverter
    fun toMentionList(data: String?): List<Mention> {
        val listType = object : TypeToken<List<Mention>>() {}.type
        // Null or malformed text yields an empty list; parse errors are logged rather than thrown.
        return data.fromJsonList<Mention>(listType) ?: emptyList()
    }

    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? {
        return stringList?.join()
    }

    @TypeConverter
    fun toStringList(data: String?): List<String> {
        // A null column reads back as an empty list, never null.
        return data?.split() ?: emptyList()
    }

    @TypeConverter
    fun fromStringsList(stringList: StringList?): String? {
        return stringList?.strings?.join()
    }

    @TypeConverter
    fun toStringsList(data: String?): StringList {
        return StringList(data?.split() ?: emptyList())
    }

    @TypeConverter
    fun fromReportByList(reportByList: List<ReportBy>?): String {
        return reportByList.toJson() ?: emptyListJson
    }

    @TypeConverter
    fun toReportByList(data: String?): List<ReportBy> {
        val listType = object : TypeToken<List<ReportBy>>() {}.type
        return data.fromJsonList<ReportBy>(listType) ?: emptyList()
    }

    @TypeConverter
    fun fromSendState(sendState: SendState): String {
        return sendState.name
    }

    @TypeConverter
    fun toSendState(data: String): SendState {
        // valueOf throws IllegalArgumentException if the stored name matches no SendState
        // constant.
        return data.let(SendState::valueOf)
    }

    @TypeConverter
    fun fromReply(reply: Reply?): String? {
        return reply.toJson()
    }

    @TypeConverter
    fun toReply(data: String?): Reply? {
        return data.fromJson(Reply::class.java)
    }

    @TypeConverter
    fun fromMessageForward(messageForward: MessageForward?): String? {
        return messageForward.toJson()
    }

    @TypeConverter
    fun toMessageForward(data: String?): MessageForward? {
        return data.fromJson(MessageForward::class.java)
    }

    @TypeConverter
    fun fromMessageStealthMode(messageStealthMode: MessageStealthMode?): String? {
        return messageStealthMode.toJson()
    }

    @TypeConverter
    fun toMessageStealthMod(data: String?): MessageStealthMode? {
        return data.fromJson(MessageStealthMode::class.java)
    }

    @TypeConverter
    fun fromStatusInfo(statusInfo: StatusInfo?): String? {
        return statusInfo.toJson()
    }

    @TypeConverter
    fun toStatusInfo(data: String?): StatusInfo? {
        return data.fromJson(StatusInfo::class.java)
    }

    @TypeConverter
    fun fromChatSettings(chatSettings: ChatSettings?): String? {
        // A null value is stored as the default settings, and null dnd, hidden or pinned flags are
        // filled with false before writing.
        return defaultChatSettings.merge(chatSettings).toJson()
    }

    @TypeConverter
    fun toChatSettings(data: String?): ChatSettings {
        val chatSettings = data.fromJson(ChatSettings::class.java)
        // Reading also merges, so a null column, bad JSON or JSON lacking the flags still yields
        // non-null dnd, hidden and pinned.
        return defaultChatSettings.merge(chatSettings)
    }

    /**
     * Only JsonSyntaxException is caught and logged; other exceptions from Gson reach the caller.
     */
    private fun <T> String?.fromJson(classOfT: Class<T>): T? {
        if (this != null) {
            try {
                return gson.fromJson(this, classOfT)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
        return null
    }

    private fun <T> String?.fromJsonList(listType: Type): List<T>? {
        var list: List<T>? = null
        if (this != null) {
            try {
                // The element type comes from listType because T is erased at runtime.
                list = gson.fromJson<List<T>>(this, listType)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
        return list
    }

    private fun <T> T.toJson(): String? {
        // A null receiver returns null, so nullable columns stay null instead of holding the JSON
        // text null.
        return this?.let { gson.toJson(it) }
    }

    private val emptyListJson by lazy { "[]" }

    private val defaultChatSettings by lazy {
        // Only the three named flags get values that merge relies on; the positional nulls fill
        // the other parameters.
        ChatSettings(
            dnd = false,
            hidden = false,
            null,
            null,
            pinned = false,
            null
        )
    }

    /**
     * Keeps every field of with and replaces only null dnd, hidden or pinned with this object's
     * values; with dnd null and pinned true, the result has dnd false and pinned true.
     */
    private fun ChatSettings.merge(with: ChatSettings?): ChatSettings {
        val defaultChatSettings = this

        if (with == null) return defaultChatSettings

        val dnd = with.dnd ?: defaultChatSettings.dnd
        val hidden = with.hidden ?: defaultChatSettings.hidden
        val pinned = with.pinned ?: defaultChatSettings.pinned

        return with.copy(
            dnd = dnd,
            hidden = hidden,
            pinned = pinned
        )
    }

}
