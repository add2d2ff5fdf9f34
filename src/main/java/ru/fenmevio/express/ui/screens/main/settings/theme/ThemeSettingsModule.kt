/*
 * Provides the fragment-scoped presenter, with the fragment passed in as its view and the
 * interactor taken from the host deps.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

@Module
class ThemeSettingsModule(val fragment: ThemeSettingsFragment) {

    @Provides
    @FragmentScope
    fun presenter(settingsInteractor: SettingsInteractor) =
        ThemeSettingsPresenter(
            fragment,
            settingsInteractor
        )
}
