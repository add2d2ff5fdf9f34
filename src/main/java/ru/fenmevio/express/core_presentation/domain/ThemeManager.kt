/*
 * Resolves the app theme as light or dark from stored preferences, or from the device night mode
 * when the stored mode is SYSTEM and a context is given. setTheme applies that theme to an
 * activity. updateTheme recreates an activity whose displayed theme differs. darkMode and
 * enableSystemMode write the preferences that the other methods read.
 */
package ru.fenmevio.express.core_presentation.domain

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.model.AppTheme
import ru.fenmevio.express.core_presentation.model.ThemeMode

class ThemeManager(
    private val prefHelper: PreferencesHelper
) {

    private fun detectSystemTheme(context: Context): AppTheme {
        // Masks uiMode to its night bits; any value except UI_MODE_NIGHT_YES, including undefined,
        // counts as LIGHT.
        return if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            AppTheme.DARK
        } else {
            AppTheme.LIGHT
        }
    }

    private fun saveThemeMode(mode: ThemeMode) {
        // Writes only when the stored name differs, skipping redundant preference writes.
        if (prefHelper.themeMode != mode.name) {
            prefHelper.themeMode = mode.name
        }
    }

    /**
     * Any stored value other than SYSTEM's name, including null, reads as CUSTOM.
     */
    val themeMode: ThemeMode
        get() = when (prefHelper.themeMode) {
            ThemeMode.SYSTEM.name -> ThemeMode.SYSTEM
            else -> ThemeMode.CUSTOM
        }

    fun setTheme(activity: Activity) {
        activity.setTheme(getAppTheme(activity).themeResId)
    }

    fun updateTheme(activity: Activity) {
        val currentTheme: AppTheme = getAppTheme(activity)
        val value = TypedValue()
        // Reads the themeName attribute of the activity's current theme; a missing or unknown name
        // makes valueOf throw, and the catch falls back to LIGHT.
        activity.theme.resolveAttribute(R.attr.themeName, value, true)
        val activityTheme: AppTheme = try {
            AppTheme.valueOf(value.string.toString())
        } catch (e: IllegalArgumentException) {
            AppTheme.LIGHT
        }
        // Recreates only on a mismatch, for example stored DARK while the activity shows LIGHT.
        if (currentTheme != activityTheme) {
            activity.recreate()
        }
    }

    fun darkMode(enable: Boolean) {
        saveThemeMode(ThemeMode.CUSTOM)
        prefHelper.theme = (if (enable) AppTheme.DARK else AppTheme.LIGHT).name
    }

    fun enableSystemMode(activity: Activity? = null) {
        saveThemeMode(ThemeMode.SYSTEM)
        // Without an activity, only the mode changes and the stored theme keeps its old value.
        activity?.let {
            // Обновить theme для dark mode в соответствии с настройками телефона пользователя
            prefHelper.theme = detectSystemTheme(it).name
        }
    }

    fun getAppTheme(
        context: Context? = null,
    ): AppTheme {
        // A null stored mode counts as CUSTOM. Without a context the stored theme is used, and any
        // stored name except DARK yields LIGHT.
        val isSystemMode = (prefHelper.themeMode ?: ThemeMode.CUSTOM.name) == ThemeMode.SYSTEM.name
        return when {
            context != null && isSystemMode -> detectSystemTheme(context)
            else -> if (prefHelper.theme == AppTheme.DARK.name) AppTheme.DARK else AppTheme.LIGHT
        }
    }

    fun getContextThemeWrapper(context: Context): ContextThemeWrapper {
        return if (getAppTheme(context) == AppTheme.DARK) {
            ContextThemeWrapper(context, R.style.AppTheme_Dark)
        } else {
            ContextThemeWrapper(context, R.style.AppTheme_Light)
        }
    }
}
