/*
 * Turns a theme choice into a stored platform setting, then tells the view to close and apply it.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_settings.model.SettingsValue

class ThemeSettingsPresenter(
    val view: ThemeSettingsView,
    val settingsInteractor: SettingsInteractor
) {
    fun updateTheme(theme: ThemeSettingsFragment.ThemeMode) {
        // The save runs on the IO dispatcher. dismiss and changeTheme below run at once and do not
        // wait for it to finish.
        MainScope().launch(Dispatchers.IO) {
            settingsInteractor.setPlatformSetting(
                SettingsValue.Theme(
                    when (theme) {
                        // Each mode is stored as a lowercase string, so LIGHT is saved as "light".
                        ThemeSettingsFragment.ThemeMode.DARK -> "dark"
                        ThemeSettingsFragment.ThemeMode.LIGHT -> "light"
                        ThemeSettingsFragment.ThemeMode.SYSTEM -> "system"
                    }
                )
            )

        }
        view.dismiss()
        view.changeTheme(theme)
    }
}
