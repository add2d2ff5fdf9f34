/*
 * Dagger module that builds the settings view model for one fragment, reading the chat from the
 * fragment's arguments and passing in the chats DAO and settings interactor.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_navigation.model.SMSettingsData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor

@Module
class SMSettingsModule(private val fragment: SMSettingsFragment) {

    @Provides
    @FragmentScope
    fun provideSMSettingsViewModel(
        chatsDao: ChatsDao,
        smSettingsInteractor: SMSettingsInteractor
    ): SMSettingsViewModel {
        // newInstance stores these arguments, so a fragment made without them throws here. Only
        // chatId seeds the initial state; its other fields start at their constructor defaults.
        val smSettingsData = fragment.arguments?.getParcelable<SMSettingsData>(
            SMSettingsFragment.EXTRA_CHAT_DATA
        ) ?: throw IllegalStateException("Stealth Mode settings startData Not found")
        return fragment.createViewModel {
            SMSettingsViewModel(
                initialState = SMSettingsState(chatId = smSettingsData.chatId),
                chatsDao = chatsDao,
                smSettingsInteractor = smSettingsInteractor
            )
        }
    }
}
