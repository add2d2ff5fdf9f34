/*
 * Sealed hierarchy of typed settings entries, where each subclass holds one value and reports a
 * fixed string key. The key comes from the companion constants through a getter, so it is never
 * passed in. Being data classes, two entries are equal when their class and payload match. Theme
 * and RoomViewMode keep their allowed names as nested constants next to the key.
 */
package ru.fenmevio.express.domain_settings.model

sealed class SettingsValue {
    /**
     * Fixed per subclass by a getter rather than a constructor parameter, so every instance of one
     * subclass shares the same key and only the payload tells them apart.
     */
    abstract val key: String

    companion object {
        /**
         * Each of the twelve subclasses returns one of these twelve constants, and all twelve
         * strings are distinct, so a key maps back to exactly one subclass.
         */
        const val KEY_SETTINGS_VERSION = "settings_version"

        const val KEY_THEME = "theme"

        const val KEY_RECENT_STICKERS = "recent_stickers"
        const val KEY_FAVORITE_STICKERS = "favorite_stickers"
        const val KEY_STICKER_PACKS = "sticker_packs"

        const val KEY_ROOM_VIEW_MODE = "key_room_view_mode"
        const val KEY_PHONEBOOK_NAME_ENABLED = "force_phonebook_names"
        const val KEY_INTERNAL_VIEWER_ENABLED = "use_soldebex"
        const val KEY_NOTIFICATION_RECEIVED_SOUND_ENABLED = "notification_received_sound_enabled"
        const val KEY_NOTIFICATION_SEND_SOUND_ENABLED = "notification_send_sound_enabled"
        const val KEY_NOTIFICATION_PREVIEW_ENABLED = "notification_preview_enabled"
        const val KEY_NOTIFICATION_ENABLED_TIME = "notification_enabled_time"
    }

    data class SettingVersion(val version: Int) : SettingsValue() {
        override val key: String
            get() = KEY_SETTINGS_VERSION
    }

    data class Theme(val themeName: String) : SettingsValue() {
        /**
         * themeName is a plain String, so the constructor accepts values other than these three
         * names.
         */
        companion object {
            const val DARK_MODE = "dark"
            const val LIGHT_MODE = "light"
            const val SYSTEM_MODE = "system"
        }

        override val key: String
            get() = KEY_THEME
    }

    data class RoomViewMode(val viewName: String) : SettingsValue() {
        companion object {
            /**
             * As with Theme, viewName is not limited to these constants.
             */
            const val MOSAIC_VIEW_MODE = "mosaic_view"
            const val SPEAKER_VIEW_MODE = "speaker_view"
            const val SELF_VIEW_MODE = "self_view"
        }

        override val key: String
            get() = KEY_ROOM_VIEW_MODE
    }

    /**
     * The list is kept as given, with its order and duplicates, and equality compares it element
     * by element.
     */
    data class RecentStickers(val stickerIdList: List<String>) : SettingsValue() {
        override val key: String
            get() = KEY_RECENT_STICKERS
    }

    data class FavoriteStickers(val stickerIdList: List<String>) : SettingsValue() {
        override val key: String
            get() = KEY_FAVORITE_STICKERS
    }

    data class StickerPacks(val stickerPackIdList: List<String>) : SettingsValue() {
        override val key: String
            get() = KEY_STICKER_PACKS
    }

    data class InternalViewerEnabled(val isEnabled: Boolean) : SettingsValue() {
        override val key: String
            get() = KEY_INTERNAL_VIEWER_ENABLED
    }

    data class PhonebookNameEnabled(val isEnabled: Boolean) : SettingsValue() {
        override val key: String
            get() = KEY_PHONEBOOK_NAME_ENABLED
    }
    data class NotificationReceivedSoundEnabled(val isEnabled: Boolean) : SettingsValue() {
        override val key: String
            get() = KEY_NOTIFICATION_RECEIVED_SOUND_ENABLED
    }
    data class NotificationSendSoundEnabled(val isEnabled: Boolean) : SettingsValue() {
        override val key: String
            get() = KEY_NOTIFICATION_SEND_SOUND_ENABLED
    }
    data class NotificationPreviewEnabled(val isEnabled: Boolean) : SettingsValue() {
        override val key: String
            get() = KEY_NOTIFICATION_PREVIEW_ENABLED
    }
    data class NotificationEnabledTime(val time: Long) : SettingsValue() {
        override val key: String
            get() = KEY_NOTIFICATION_ENABLED_TIME
    }
}
