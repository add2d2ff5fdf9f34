/*
 * Dagger module that builds the main activity's call navigator, view model and permissions helper,
 * all scoped to the activity. The module holds the activity it was created with and passes it into
 * what it builds. The permissions helper it provides is the one the call navigator receives
 * through its parameter. The view model is seeded from the extra the activity was launched with,
 * so that extra must be set before the component is built.
 */
package ru.fenmevio.express.ui.screens.main

import android.os.Parcelable
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsDeepLinkInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.utils.CacheHelper

@Module
class MainActivityModule(
    private val activity: MainActivity
) {
    /**
     * The activity serves as the navigator's view and context, and supplies its fragment manager,
     * so this provider needs the activity the module was constructed with.
     */
    @Provides
    @ActivityScope
    fun callUxNavigator(
        preferencesHelper: PreferencesHelper,
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        permissionHelper: PermissionsHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData: ActiveRoomsData
    ): CallUXNavigator {
        return CallUXNavigator(
            view = activity,
            context = activity,
            fragmentManager = activity.supportFragmentManager,
            permissionsHelper = permissionHelper,
            voExCallStarter = voExCallStarter,
            roomController = roomController,
            activeRoomsData = activeRoomsData,
            preferencesHelper = preferencesHelper,
            uxCallStateInteractor = uxCallStateInteractor
        )
    }

    @Provides
    @ActivityScope
    fun mainActivityNewViewModel(
        cacheHelper: CacheHelper,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        phonebookV4Synchronizer: PhonebookV4Synchronizer,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        chatStarter: ChatStarter,
        connectionInteractor: ConnectionInteractor,
        featureToggleManager: FeatureToggleManager,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        appScreens: AppScreens
    ): MainActivityViewModel {
        // The interactor is built here from the feature toggle manager instead of being injected.
        // The provider is activity-scoped, so it runs once per component.
        val settingsDeepLinksInteractor = SettingsDeepLinkInteractor(featureToggleManager)
        // The block passed to createViewModel constructs the view model. It starts from a default
        // MainActivityState with no contacts requested and deep-link handling IDLE.
        return activity.createViewModel(MainActivityViewModel::class.java) {
            val state = MainActivityState()

            // The main-screen data comes from the "data_extra" extra of the activity's launching
            // intent. If that extra is missing or is not a MainScreenData, the cast yields null
            // and an IllegalArgumentException is thrown, so the activity must be started with this
            // extra.
            val data = activity.intent.getParcelableExtra<Parcelable>("data_extra") as? MainScreenData
                ?: throw IllegalArgumentException("Wrong MainScreenData")

            MainActivityViewModel(
                state,
                data,
                cacheHelper,
                userStateProvider,
                userStateManager,
                phonebookV4Synchronizer,
                settingsDeepLinksInteractor,
                joinDeepLinkInteractor,
                chatStarter,
                connectionInteractor,
                notificationsPanelEventBus,
                appScreens
            )
        }
    }

    /**
     * This helper is tied to the same activity instance and is the one injected into
     * callUxNavigator above.
     */
    @Provides
    @ActivityScope
    fun permissionsHelper(): PermissionsHelper = PermissionsHelper(activity)
}
