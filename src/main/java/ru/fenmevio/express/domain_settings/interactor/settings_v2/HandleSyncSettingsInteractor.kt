/*
 * Routes settings v2 values to the notification, sticker and theme handlers by their type. handle
 * drops both map key levels, flattens the values and handles them one after another in map
 * iteration order, waiting on each call in turn.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.model.SettingsValue

/** Entry point for subinteractors of settings v2 feature */
class HandleSyncSettingsInteractor(
    private val handleNotifications: HandleNotificationsSettingsInteractor,
    private val handleStickers: HandleStickersSettingsInteractor,
    private val handleTheme: HandleThemeSettingsInteractor,
) {

    /**
     * Outer and inner keys are ignored, so only the values decide what gets handled.
     */
    suspend fun handle(settings: Map<String, Map<String, SettingsValue>>) = settings
        .values
        .flatMap { it.values }
        .forEach { handleSetting(it) }

    /**
     * Any other SettingsValue type is skipped without error.
     */
    private suspend fun handleSetting(value: SettingsValue) {
        when (value) {
            is SettingsValue.NotificationEnabledTime -> handleNotifications.handleChangeNotificationsEnabledTime()
            is SettingsValue.FavoriteStickers -> handleStickers.handleFavoriteStickers(value)
            is SettingsValue.RecentStickers -> handleStickers.handleRecentStickers(value)
            is SettingsValue.StickerPacks -> handleStickers.handleStickerPacks(value)
            is SettingsValue.Theme -> handleTheme.handleTheme(value)
            else -> Unit
        }
    }
}
