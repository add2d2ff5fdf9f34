/*
 * Dependencies the SM settings component takes from its parent component, namely the settings
 * interactor and the chats DAO.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor

interface FeatureSMSettingsDeps: FeatureComponentDeps {
    fun smSettingsInteractor(): SMSettingsInteractor
    fun chatsDao(): ChatsDao
}
