/*
 * Provides the fragment-scoped CreateLinkOptionsViewModel for CreateLinkOptionsDialogFragment. It
 * reads the chat id and type from the fragment's arguments and builds the first CreateLinkState
 * from the user state, a feature toggle and active room data. The view model itself is created
 * inside the fragment's createViewModel block.
 */
package ru.fenmevio.express.ui.components.create_link

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.utils.PasswordGenerator

@Module
class CreateLinkOptionsModule(
    internal val fragment: CreateLinkOptionsDialogFragment
) {

    @Provides
    @FragmentScope
    fun createLinkOptionsViewModel(
        userStateProvider: UserStateProvider,
        featureToggleManager: FeatureToggleManager,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        activeRoomsData: ActiveRoomsData
    ): CreateLinkOptionsViewModel {
        // Generated codes use lower case letters, upper case letters and digits, but no
        // punctuation.
        val passwordGenerator =
            PasswordGenerator(useLower = true, useUpper = true, useDigits = true, usePunctuation = false)
        return fragment.createViewModel {
            // A missing argument fails with an IllegalStateException from error, and the message
            // names the missing key.
            val chatId = fragment.arguments?.getString(CreateLinkOptionsDialogFragment.EXTRA_ARG_CHAT_ID)
                ?: error("chatId for CreateLinkOptionsDialogFragment not found")
            val chatType = fragment.arguments?.getString(CreateLinkOptionsDialogFragment.EXTRA_ARG_CHAT_TYPE)
                ?: error("chatType for CreateLinkOptionsDialogFragment not found")

            val canCreatePublicLink = featureToggleManager.canCreateLinkForGuest()

            // Only "voex_call" chats look up a call type. If no active room matches the chat id,
            // chatCallType stays null.
            val chatCallType = if (chatType == "voex_call") {
                activeRoomsData.getRoomByChatId(chatId)?.callType
            } else {
                null
            }

            // A CONNECTED ctsStatus picks TRUSTS even when public links are allowed. Otherwise the
            // choice is PUBLIC if the toggle allows it and TRUSTS if not. For example, a user who
            // is not connected and has the toggle on starts with PUBLIC.
            val linkType =
                if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) {
                    LinkType.TRUSTS
                } else if (canCreatePublicLink) {
                    LinkType.PUBLIC
                } else {
                    LinkType.TRUSTS
                }

            val state = CreateLinkState(
                chatId = chatId,
                chatType = chatType,
                chatCallType = chatCallType,
                linkType = linkType,
                myConnType = userStateProvider.myConnType.string,
                canCreatePublicLink = canCreatePublicLink
            )
            CreateLinkOptionsViewModel(state, joinDeepLinkInteractor, passwordGenerator)
        }
    }
}
