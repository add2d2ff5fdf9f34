/*
 * Dagger module that builds the group chat info screen's objects from the fragment it wraps. The
 * view model provider assembles two interactors from injected DAOs and services. It then reads the
 * fragment arguments to choose a start state and passes everything to createViewModel. The
 * navigator, permissions helper and tree adapter providers call requireContext or requireActivity,
 * which throw unless the fragment is attached, so they must be resolved only while it is.
 * @FragmentScope keeps one instance of each per component, so the navigator and the rest of the
 * screen share a single PermissionsHelper.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo
import ru.fenmevio.express.ui.screens.group_chat_info.interactor.GroupChatInfoInteractor
import ru.fenmevio.express.ui.screens.group_chat_info.views.member.ChatMemberNodeBinder
import ru.fenmevio.express.ui.screens.group_chat_info.views.server.ServerNodeBinder
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter
import ru.fenmevio.express.ui.views.tree_view.TreeViewBinder

/**
 * Holds one fragment, so a new module instance is needed for each fragment whose graph is built.
 */
@Module
class GroupChatInfoModule(private val fragment: GroupChatInfoFragment) {

    /**
     * The navigator gets the host activity's supportFragmentManager, not the fragment's child
     * manager. The fragment itself is passed alongside its context.
     */
    @Provides
    @FragmentScope
    internal fun callUXNavigator(
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        preferencesHelper: PreferencesHelper,
        permissionsHelper: PermissionsHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData: ActiveRoomsData
    ): CallUXNavigator = CallUXNavigator(
        fragment.requireContext(),
        fragment,
        fragment.requireActivity().supportFragmentManager,
        permissionsHelper,
        voExCallStarter,
        roomController,
        activeRoomsData,
        preferencesHelper,
        uxCallStateInteractor
    )

    /**
     * Several parameters never reach the view model directly. chatLoadingDepthDao,
     * membersToNodesMapper and markdownInteractor are used only inside GroupChatInfoInteractor,
     * and phoenixEventSender only inside UpdateChatInteractor.
     */
    @Provides
    @FragmentScope
    internal fun groupChatInfoViewModel(
        chatLoadingDepthDao: ChatLoadingDepthDao,
        membersToNodesMapper: MembersToNodesMapper,
        activeRoomsData: ActiveRoomsData,
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        catalogDao: CatalogDao,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        profilesInteractor: ProfilesInteractor,
        catalogInteractor: CatalogInteractor,
        presencesInteractor: PresencesInteractor,
        roomController: RoomController,
        createChatInteractor: CreateChatInteractor,
        deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
        getEventsInteractor: GetEventsInteractor,
        chatStarter: ChatStarter,
        stealthModeInteractor: StealthModeInteractor,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        markdownInteractor: MarkdownInteractor,
        activeConferencesInteractor: ActiveConferencesInteractor,
        roomParticipantsData: RoomParticipantsData,
        featureToggleManager: FeatureToggleManager,
        userStateProvider: UserStateProvider,
        subscribeThreadInteractor: SubscribeThreadInteractor,
        threadsDao: ThreadsDao,
        threadsInteractor: ThreadsInteractor
    ): GroupChatInfoViewModel {
        // Built here rather than injected, so every provision gets its own instance over the
        // shared injected DAOs.
        val updateChatInteractor = UpdateChatInteractor(
            phoenixEventSender,
            chatsDao,
            chatMembersDao,
            chatDescriptionDao
        )
        val groupChatInfoInteractor = GroupChatInfoInteractor(
            chatsDao,
            catalogDao,
            chatMembersDao,
            chatDescriptionDao,
            chatLoadingDepthDao,
            membersToNodesMapper,
            profilesInteractor,
            activeRoomsData,
            getNameAvatarInteractor,
            markdownInteractor,
            threadsDao,
            threadsInteractor
        )
        // A parcelable start info takes precedence, and the chat id string is read only when it is
        // absent.
        val startInfo: ChatStartInfo? =
            fragment.arguments?.getParcelable("group_chat_start_info_extra")
        // Falls back to false both when the key is missing and when the fragment has no arguments
        // bundle.
        val fromOuter: Boolean = fragment.arguments?.getBoolean("joining_chat_extra", false) ?: false
        // With only group_chat_id_extra set, this yields StartWithId(id, fromOuter). With neither
        // key, or no arguments at all, provision fails with IllegalArgumentException.
        val state: GroupChatInfoState =
            if (startInfo == null) GroupChatInfoState.StartWithId(
                fragment.arguments?.getString("group_chat_id_extra") ?: throw IllegalArgumentException("Should have startInfo or chatId arguments"),
                fromOuter
            ) else GroupChatInfoState.StartWithInfo(startInfo, fromOuter)
        // Everything above, including the state and both interactors, is evaluated eagerly before
        // this call, whether or not the factory lambda is invoked.
        return fragment.createViewModel(GroupChatInfoViewModel::class.java) {
            // The user huid is read from userStateProvider when the lambda runs, and the provider
            // itself is passed as well.
            GroupChatInfoViewModel(
                state,
                groupChatInfoInteractor,
                catalogInteractor,
                presencesInteractor,
                activeConferencesInteractor,
                roomController,
                activeRoomsData,
                updateChatInteractor,
                createChatInteractor,
                deleteAndLeaveChatInteractor,
                chatSettingsInteractor,
                getEventsInteractor,
                chatStarter,
                stealthModeInteractor,
                featureToggleManager,
                userStateProvider,
                subscribeThreadInteractor,
                chatsDao,
                userStateProvider.getUserHuid(),
                roomParticipantsData
            )
        }
    }

    /**
     * Bound to both the activity and the fragment. The scoped instance is the same one injected
     * into callUXNavigator.
     */
    @Provides
    @FragmentScope
    internal fun permissionsHelper(): PermissionsHelper =
        PermissionsHelper(fragment.requireActivity(), fragment)

    /**
     * Binders are added in order, server nodes first and then chat members, and the list is handed
     * to TreeViewAdapter.
     */
    @Provides
    @FragmentScope
    internal fun treeViewAdapter(): TreeViewAdapter =
        TreeViewAdapter(arrayListOf<TreeViewBinder<*>>().apply {
            add(ServerNodeBinder(fragment.requireContext()))
            add(ChatMemberNodeBinder(fragment.requireContext(), fragment))
        })
}
