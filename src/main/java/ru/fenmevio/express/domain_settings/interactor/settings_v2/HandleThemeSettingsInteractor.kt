/*
 * Applies a theme setting: the name "system" makes the theme manager follow the system, and any
 * other name turns dark mode on only when it equals "dark". The held activity is then refreshed,
 * but only if it is in the foreground.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.domain_settings.model.SettingsValue

class HandleThemeSettingsInteractor(private val themeManager: ThemeManager, private val activityHolder: ActivityHolder) {

    fun handleTheme(theme: SettingsValue.Theme) {
        when (theme.themeName) {
            "system" ->{
                themeManager.enableSystemMode()
            }
            else ->{
                themeManager.darkMode(theme.themeName == "dark")
            }

        }

        val activity = activityHolder.activity

        // isAtLeast(RESUMED) is true only in the resumed state, so a paused or stopped activity,
        // or a null one, is skipped and updateTheme runs on a main-thread scope.
        if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true){
            MainScope().launch { themeManager.updateTheme(activity) }
        }
    }
}
