/*
 * Dagger module that supplies the contact card's view model, a permissions helper and a call
 * navigator, all tied to the fragment passed into its constructor and scoped per fragment. The
 * view model method reads the launch mode from the fragment's arguments and builds a
 * contact-saving interactor by hand. It then passes both, with the injected interactors, to a
 * factory that the fragment's createViewModel extension receives. The navigator depends on the
 * permissions helper provided by this same module.
 */
package ru.fenmevio.express.ui.screens.contact_card

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.utils.VCFUtil.ContactOperations

@Module
class ContactCardFragmentModule(
    private val fragment: ContactCardFragment
) {

    /**
     * Resolved when the graph first asks for the view model, so the fragment's arguments must
     * already hold the launch mode at injection time.
     */
    @Provides
    @FragmentScope
    internal fun provideContactCardViewModel(
        getContactCardVoInteractor: GetContactCardVoInteractor,
        profilesInteractor: ProfilesInteractor,
        presencesInteractor: PresencesInteractor,
        createChatInteractor: CreateChatInteractor,
        phoneNumberUtils: PhoneNumberUtils,
        chatSettingsInteractor: ChatSettingsInteractor,
        getEventsInteractor: GetEventsInteractor,
        userStateProvider: UserStateProvider,
        chatStarter: ChatStarter,
        uxCallStateInteractor: UXCallStateInteractor,
        stealthModeInteractor: StealthModeInteractor,
        activityHolder: ActivityHolder,
    ): ContactCardViewModel {
        // Missing arguments and a missing "init_mode_extra" entry both end in
        // IllegalStateException, so the fragment must be created with that key set before it is
        // injected.
        val mode = fragment.arguments
            ?.getParcelable<ContactCardInitMode>("init_mode_extra")
            ?: throw IllegalStateException("initMode for ContactCardFragment not found")
        // Built here rather than injected; the same activityHolder feeds both the interactor and
        // its ContactOperations.
        val saveInteractor = ContactSaveInteractor(
            activityHolder,
            phoneNumberUtils,
            ContactOperations(activityHolder)
        )
        // A factory is passed rather than a finished view model, so constructing the instance is
        // left to createViewModel.
        return fragment.createViewModel(
            ContactCardViewModel::class.java,
            ContactCardViewModelProvider(
                mode,
                getContactCardVoInteractor,
                profilesInteractor,
                presencesInteractor,
                createChatInteractor,
                saveInteractor,
                chatSettingsInteractor,
                getEventsInteractor,
                userStateProvider,
                chatStarter,
                uxCallStateInteractor,
                stealthModeInteractor
            )
        )
    }

    @Provides
    @FragmentScope
    fun providePermissionsHelper(): PermissionsHelper {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be resolved after attachment; the fragment itself is passed alongside its activity.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    @Provides
    @FragmentScope
    fun provideVoexNavigator(
        permissionsHelper: PermissionsHelper,
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        preferencesHelper: PreferencesHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData: ActiveRoomsData
    ): CallUXNavigator {
        // Uses the fragment's context and child fragment manager, so it also needs an attached
        // fragment. activeRoomsData is passed before preferencesHelper, following the
        // constructor's positional order rather than this method's parameter order.
        return CallUXNavigator(
            fragment.requireContext(),
            fragment,
            fragment.childFragmentManager,
            permissionsHelper,
            voExCallStarter,
            roomController,
            activeRoomsData,
            preferencesHelper,
            uxCallStateInteractor
        )
    }
}
