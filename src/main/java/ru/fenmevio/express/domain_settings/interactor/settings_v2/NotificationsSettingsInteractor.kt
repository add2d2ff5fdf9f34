/*
 * Wraps the user notification settings held by SettingsInteractor. Each getter reads one key with
 * a blocking call and casts it to its SettingsValue type, and each suspend setter writes a new
 * value. Notifications are gated by a timestamp rather than a flag. Preview and both sounds
 * default to enabled when unset.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.model.SettingsValue

class NotificationsSettingsInteractor(private val settingsInteractor: SettingsInteractor) {

    fun isNotificationEnabled(): Boolean {
        val setting =
            settingsInteractor.getUserSettingBlocked(
                "notification_enabled_time"
            ) as? SettingsValue.NotificationEnabledTime
        // With no stored time the threshold is 0, so notifications count as enabled. A stored time
        // of now plus 3600000 keeps them off for one hour, after which the comparison turns true
        // with no further write.
        val time = setting?.time ?: 0L
        return System.currentTimeMillis() > time
    }

    fun isNotificationPreviewEnabled(): Boolean {
        val setting =
            settingsInteractor.getUserSettingBlocked("notification_preview_enabled") as? SettingsValue.NotificationPreviewEnabled
        return setting?.isEnabled ?: true
    }

    fun isNotificationReceivedSoundEnabled(): Boolean {
        val setting =
            settingsInteractor.getUserSettingBlocked("notification_received_sound_enabled") as? SettingsValue.NotificationReceivedSoundEnabled
        return setting?.isEnabled ?: true
    }

    fun isNotificationSendSoundEnabled(): Boolean {
        val setting =
            settingsInteractor.getUserSettingBlocked("notification_send_sound_enabled") as? SettingsValue.NotificationSendSoundEnabled
        return setting?.isEnabled ?: true
    }

    /**
     * time is compared with System.currentTimeMillis, so it is an epoch time in milliseconds, and
     * 0 or any past time enables notifications at once.
     */
    suspend fun setNotificationEnableTime(time: Long) {
        settingsInteractor.setUserSetting(SettingsValue.NotificationEnabledTime(time))
    }

    suspend fun setNotificationPreviewEnabled(enabled: Boolean) {
        settingsInteractor.setUserSetting(SettingsValue.NotificationPreviewEnabled(enabled))
    }

    suspend fun setNotificationReceivedSoundEnabled(enabled: Boolean) {
        settingsInteractor.setUserSetting(SettingsValue.NotificationReceivedSoundEnabled(enabled))
    }

    suspend fun setNotificationSendSoundEnabled(enabled: Boolean) {
        settingsInteractor.setUserSetting(SettingsValue.NotificationSendSoundEnabled(enabled))
    }
}
