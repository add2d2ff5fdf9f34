/*
 * A Dagger module, bound to one RoomActiveFragment, supplies what the active group-call screen
 * needs: a permissions helper, a proximity-sensor interactor and the screen's view model. Every
 * provider reads the held fragment, and the view model provider combines injected data sources and
 * interactors with an initial state seeded from a feature toggle.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import android.content.Context
import android.os.PowerManager
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOMapper
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOSort
import ru.fenmevio.express.utils.webrtc.AppRTCProximitySensor

/**
 * The fragment is passed in by hand rather than injected, so each module instance serves one
 * fragment. The requireActivity and requireContext calls throw IllegalStateException if the
 * fragment is not attached, so these providers must run while it is attached.
 */
@Module
class RoomActiveModule(
    private val fragment: RoomActiveFragment
) {

    /**
     * Under FragmentScope, one helper is built per component, with the fragment's host activity
     * and the fragment itself as its two arguments.
     */
    @FragmentScope
    @Provides
    fun providePermissionsHelper() = PermissionsHelper(
        fragment.requireActivity(),
        fragment
    )

    @FragmentScope
    @Provides
    fun provideProximitySensorInteractor(): ProximitySensorInteractor {
        // The sensor and the power service both come from the fragment's context.
        val proximitySensor = AppRTCProximitySensor(fragment.requireContext())
        val powerManager = fragment.requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return ProximitySensorInteractor(proximitySensor, powerManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(
        userStateProvider: UserStateProvider,
        roomController: RoomController,
        chatDbToVoMapper: ChatDbToVoMapper,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        roomSettingsInteractor: RoomSettingsInteractor,
        featureToggleManager: FeatureToggleManager,
        activeConferencesInteractor: ActiveConferencesInteractor,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        activeRoomsData: ActiveRoomsData
    ): RoomActiveViewModel {
        // The initial state is built once, when the dependency is provided
        val state = RoomActiveState(
            canCreateLink = featureToggleManager.deepLinkSupported()
        )
        // The lambda holds the prepared state and the injected dependencies, and the view model is
        // built only inside it.
        return fragment.createViewModel(RoomActiveViewModel::class.java) {
            // Some arguments are positional and come after named ones. Kotlin accepts this only
            // while each one stays at its declared position, so reordering the constructor's
            // parameters breaks this call. PublisherVOSort and PublisherVOMapper are created here
            // rather than injected.
            RoomActiveViewModel(
                state,
                roomController = roomController,
                activeRoomsData = activeRoomsData,
                chatsDao = chatsDao,
                chatDbToVoMapper = chatDbToVoMapper,
                roomSettingsInteractor,
                chatMembersDao,
                profilesInteractor,
                userStateProvider,
                publisherVOSort = PublisherVOSort(),
                publisherVOMapper = PublisherVOMapper(),
                joinDeepLinkInteractor = joinDeepLinkInteractor,
                activeConferencesInteractor = activeConferencesInteractor
            )
        }
    }
}
