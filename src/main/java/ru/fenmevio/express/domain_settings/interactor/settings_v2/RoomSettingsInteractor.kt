/*
 * Reads and writes the room view mode through the settings interactor and caches the last mode
 * seen in lastUsedViewMode. A read fetches the stored setting from a non-suspending call and falls
 * back to speaker view. Each setter first updates the cache, then suspends while the new
 * RoomViewMode is saved.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.model.SettingsValue

class RoomSettingsInteractor(
    private val settingsInteractor: SettingsInteractor
) {
    /**
     * Starts as mosaic, so until getRoomViewMode or a setter runs it can differ from the speaker
     * default that a read would return.
     */
    var lastUsedViewMode: String = ROOM_VIEW_MODE_MOSAIC

    fun getRoomViewMode(): String {
        val setting = settingsInteractor.getPlatformSettingBlocked(key = "key_room_view_mode")
        // Falls back to the speaker view when no room view mode is stored
        val viewMode = (setting as? SettingsValue.RoomViewMode)?.viewName ?: ROOM_VIEW_MODE_DEFAULT
        lastUsedViewMode = viewMode
        return viewMode
    }

    suspend fun setMosaicViewMode() {
        // The cache is set before the save call, so the cached mode changes even if the save
        // suspends or throws.
        lastUsedViewMode = ROOM_VIEW_MODE_MOSAIC
        settingsInteractor.setPlatformSetting(
            value = SettingsValue.RoomViewMode(viewName = ROOM_VIEW_MODE_MOSAIC)
        )
    }

    suspend fun setSelfViewMode() {
        lastUsedViewMode = ROOM_VIEW_MODE_SELF
        settingsInteractor.setPlatformSetting(
            value = SettingsValue.RoomViewMode(viewName = ROOM_VIEW_MODE_SELF)
        )
    }

    suspend fun setSpeakerViewMode() {
        lastUsedViewMode = ROOM_VIEW_MODE_SPEAKER
        settingsInteractor.setPlatformSetting(
            value = SettingsValue.RoomViewMode(viewName = ROOM_VIEW_MODE_SPEAKER)
        )
    }

    companion object {
        private const val ROOM_VIEW_MODE_MOSAIC = "mosaic_view"
        private const val ROOM_VIEW_MODE_SELF = "self_view"
        private const val ROOM_VIEW_MODE_SPEAKER = "speaker_view"
        private const val ROOM_VIEW_MODE_DEFAULT = "speaker_view"
    }
}
