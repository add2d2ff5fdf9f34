/*
 * Converts settings between three forms: stored rows holding JSON, raw key/value strings from the
 * server response, and typed SettingsValue objects sent out as request values. Server data goes
 * through mapResponseDataToSettingsValue, is re-encoded with mapSettingsValueToJsonString and
 * saved as synced rows. Stored rows are decoded by key back into typed values and grouped by key
 * or by scope. Key strings are matched in two when blocks, and the request mapping matches every
 * subtype, so a new setting needs a branch in each of the three.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import com.google.gson.reflect.TypeToken
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.domain_settings.data.SettingDB
import ru.fenmevio.express.domain_settings.model.AbstractRequestSettingValue
import ru.fenmevio.express.domain_settings.model.RequestSettingValue
import ru.fenmevio.express.domain_settings.model.SettingsResponse
import ru.fenmevio.express.domain_settings.model.SettingsValue

class SettingsMapper(
    val envelopeParser: EnvelopeParser
) {

    /**
     * Picks the concrete type from the row key and lets the parser decode the stored JSON into it;
     * rows whose key is not listed give null, so callers drop them.
     */
    fun mapDBToSettingsValue(settingDB: SettingDB): SettingsValue? {
        return when (settingDB.key) {
            "use_soldebex" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.InternalViewerEnabled::class.java
            )
            "notification_preview_enabled" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.NotificationPreviewEnabled::class.java
            )
            "notification_send_sound_enabled" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.NotificationSendSoundEnabled::class.java
            )
            "notification_received_sound_enabled" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.NotificationReceivedSoundEnabled::class.java
            )
            "notification_enabled_time" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.NotificationEnabledTime::class.java
            )
            "force_phonebook_names" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.PhonebookNameEnabled::class.java
            )
            "theme" -> envelopeParser.fromJson(settingDB.value, SettingsValue.Theme::class.java)
            "recent_stickers" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.RecentStickers::class.java
            )
            "favorite_stickers" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.FavoriteStickers::class.java
            )
            "sticker_packs" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.StickerPacks::class.java
            )
            "settings_version" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.SettingVersion::class.java
            )
            "key_room_view_mode" -> envelopeParser.fromJson(
                settingDB.value, SettingsValue.RoomViewMode::class.java
            )
            else -> null
        }
    }

    /**
     * Keys the map by each decoded value's own key. When two rows decode to the same key,
     * associateBy keeps the later one, so two theme rows yield the second theme.
     */
    fun mapDBToSettingsValueToMapByKey(
        settingsList: List<SettingDB>
    ): Map<String, SettingsValue> {
        return settingsList.mapNotNull { setting ->
            mapDBToSettingsValue(settingDB = setting)
        }.associateBy { it.key }
    }

    fun mapDBToSettingsValueToMapByScope(
        settingsList: List<SettingDB>
    ): Map<String, Map<String, SettingsValue>> {
        // Rows are grouped by scope first, so the same key may appear once in each scope. A scope
        // whose rows all fail to decode still maps to an empty map.
        val groupedByScope = settingsList.groupBy { it.scope }
        return groupedByScope.mapValues { (_, setting) ->
            mapDBToSettingsValueToMapByKey(settingsList = setting)
        }
    }

    /**
     * Builds a typed value from the server's string form. Flags are true only for the exact text
     * "true", so "TRUE" or "1" become false. Time and version use toLongOrNull and toIntOrNull, so
     * "12x" gives null and the setting is skipped. Theme and room view mode keep the raw string,
     * and unknown keys give null.
     */
    fun mapResponseDataToSettingsValue(key: String, value: String): SettingsValue? {
        return when (key) {
            "use_soldebex" -> SettingsValue.InternalViewerEnabled(
                isEnabled = value == "true"
            )
            "notification_preview_enabled" -> SettingsValue.NotificationPreviewEnabled(
                isEnabled = value == "true"
            )
            "notification_send_sound_enabled" -> SettingsValue.NotificationSendSoundEnabled(
                isEnabled = value == "true"
            )
            "notification_received_sound_enabled" -> SettingsValue.NotificationReceivedSoundEnabled(
                isEnabled = value == "true"
            )
            "notification_enabled_time" -> value.toLongOrNull()?.let { time ->
                SettingsValue.NotificationEnabledTime(time = time)
            }
            "force_phonebook_names" -> SettingsValue.PhonebookNameEnabled(
                isEnabled = value == "true"
            )
            "theme" -> SettingsValue.Theme(themeName = value)
            "recent_stickers" -> {
                // The value is a JSON array of ids. Null entries are dropped and a null parse
                // result becomes an empty list, so ["a",null] gives ["a"].
                SettingsValue.RecentStickers(
                    stickerIdList = envelopeParser.fromJson<List<String>>(
                        json = value,
                        type = object : TypeToken<List<String>>() {}.type
                    )?.filterNotNull().orEmpty()
                )
            }
            "favorite_stickers" -> {
                SettingsValue.FavoriteStickers(
                    stickerIdList = envelopeParser.fromJson<List<String>>(
                        json = value,
                        type = object : TypeToken<List<String>>() {}.type
                    )?.filterNotNull().orEmpty()
                )
            }
            "sticker_packs" -> {
                SettingsValue.StickerPacks(
                    stickerPackIdList = envelopeParser.fromJson<List<String>>(
                        json = value,
                        type = object : TypeToken<List<String>>() {}.type
                    )?.filterNotNull().orEmpty()
                )
            }
            "settings_version" -> value.toIntOrNull()?.let { version ->
                SettingsValue.SettingVersion(version = version)
            }
            "key_room_view_mode" -> SettingsValue.RoomViewMode(viewName = value)
            else -> null
        }
    }

    /**
     * A missing result or settings list gives an empty list. Each setting is mapped on its own
     * inside runCatching, so one that throws or maps to null is left out instead of failing the
     * whole batch.
     */
    fun mapResponseToDB(response: SettingsResponse): List<SettingDB> {
        return response.result?.settings.orEmpty().mapNotNull { setting ->
            runCatching {
                // The typed value is stored re-encoded as JSON so mapDBToSettingsValue can decode
                // it later. Rows are marked synced because they came from the server, and
                // deletedAt is copied unchanged.
                mapResponseDataToSettingsValue(key = setting.key, value = setting.value)
            }.getOrNull()?.let { setVal ->
                SettingDB(
                    scope = setting.scope,
                    key = setting.key,
                    value = mapSettingsValueToJsonString(value = setVal),
                    deletedAt = setting.deletedAt,
                    synced = true
                )
            }
        }
    }

    /**
     * Gives an empty string when the parser returns null, so the stored value is never null.
     */
    fun mapSettingsValueToJsonString(value: SettingsValue): String {
        return envelopeParser.toJson(value).orEmpty()
    }

    /**
     * Keeps each value in its native type (Long time, Boolean flags, Int version, lists and
     * strings) rather than the string form the server response uses. The when has no else branch,
     * so it must cover every SettingsValue subtype, and a new subtype will not compile until a
     * branch is added here.
     */
    fun mapSettingsValueToRequest(setting: SettingsValue): AbstractRequestSettingValue {
        return when (setting) {
            is SettingsValue.NotificationEnabledTime -> RequestSettingValue(
                key = setting.key,
                value = setting.time
            )
            is SettingsValue.NotificationPreviewEnabled -> RequestSettingValue(
                key = setting.key,
                value = setting.isEnabled
            )
            is SettingsValue.NotificationSendSoundEnabled -> RequestSettingValue(
                key = setting.key,
                value = setting.isEnabled
            )
            is SettingsValue.NotificationReceivedSoundEnabled -> RequestSettingValue(
                key = setting.key,
                value = setting.isEnabled
            )
            is SettingsValue.PhonebookNameEnabled -> RequestSettingValue(
                key = setting.key,
                value = setting.isEnabled
            )
            is SettingsValue.InternalViewerEnabled -> RequestSettingValue(
                key = setting.key,
                value = setting.isEnabled
            )
            is SettingsValue.StickerPacks -> RequestSettingValue(
                key = setting.key,
                value = setting.stickerPackIdList
            )
            is SettingsValue.FavoriteStickers -> RequestSettingValue(
                key = setting.key,
                value = setting.stickerIdList
            )
            is SettingsValue.RecentStickers -> RequestSettingValue(
                key = setting.key,
                value = setting.stickerIdList
            )
            is SettingsValue.RoomViewMode -> RequestSettingValue(
                key = setting.key,
                value = setting.viewName
            )
            is SettingsValue.Theme -> RequestSettingValue(
                key = setting.key,
                value = setting.themeName
            )
            is SettingsValue.SettingVersion -> RequestSettingValue(
                key = setting.key,
                value = setting.version
            )
        }
    }
}
