/*
 * Dagger module that provides the join fragment's collaborators, scoped to the fragment. The
 * fragment itself serves as the JoinDataProvider. The view model provider reads the fragment's
 * parcelable screen data, turns it into an initial meta-data state, and passes that state with
 * three interactors to the view model factory. The fragment needs its arguments set before
 * injection, or creation fails.
 */
package ru.fenmevio.express.ui.screens.join

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

@Module
class JoinFragmentModule(
    private val fragment: JoinFragment
) {

    @Provides
    @FragmentScope
    fun joinDataProvider(): JoinDataProvider {
        // The fragment implements JoinDataProvider, so no separate object is built.
        return fragment
    }

    @Provides
    @FragmentScope
    fun viewModel(
        chatStarter: ChatStarter,
        profilesInteractor: ProfilesInteractor,
        joinDeepLinkInteractor: JoinDeepLinkInteractor
    ): JoinViewModel {
        // Null arguments and a missing "extra_arg_join_data" entry both reach the throw.
        val joinChatData : JoinChatScreenData = fragment.arguments?.getParcelable("extra_arg_join_data")
            ?: throw IllegalStateException("Join chat data is null")

        // The when is an expression with no else branch, so these two cases must cover every
        // JoinChatScreenData type. ForGetAccess becomes CheckAccess, and ForJoin becomes
        // ReadyToJoin with accessCode left at its null default.
        val metaDataState = when (joinChatData) {
            is JoinChatScreenData.ForGetAccess -> {
                JoinMetaDataState.CheckAccess(
                    joinType = joinChatData.joinType,
                    chatId = joinChatData.chatId,
                    deepLink = joinChatData.deepLink
                )
            }
            is JoinChatScreenData.ForJoin -> {
                JoinMetaDataState.ReadyToJoin(
                    joinType = joinChatData.joinType,
                    isTrustedCtsUsers = joinChatData.isTrustedCtsUsers,
                    linkId = joinChatData.linkId,
                    serverId = joinChatData.serverId,
                    chatId = joinChatData.chatId,
                    name = joinChatData.name,
                    avatar = joinChatData.avatar,
                    membersType = joinChatData.membersType,
                    members = joinChatData.members
                )
            }
        }

        return fragment.createViewModel(JoinViewModel::class.java) {
            JoinViewModel(
                initialState = JoinState(metaDataState),
                joinDeepLinkInteractor = joinDeepLinkInteractor,
                chatStarter = chatStarter,
                profilesInteractor = profilesInteractor
            )
        }
    }
}
