/*
 * Callbacks the presenter uses to close the dialog and apply a theme.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

interface ThemeSettingsView {

    fun dismiss()

    fun changeTheme(theme: ThemeSettingsFragment.ThemeMode)
}
