/*
 * Marks user metadata as changed in preferences whenever a notification-enabled-time setting is
 * handled.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper

/** Notifications settings handler */
class HandleNotificationsSettingsInteractor(
    private val prefHelper: PreferencesHelper
) {

    fun handleChangeNotificationsEnabledTime() {
        prefHelper.isUserMetaChanged = true
    }
}
