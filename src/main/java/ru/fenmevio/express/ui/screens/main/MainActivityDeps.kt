/*
 * Declares what a MainActivity component needs from outside: fifteen accessors, each returning one
 * collaborator, covering user state, rooms and calls, chat starting, deep-link joining, feature
 * toggles, caching, notifications, preferences, connection and phonebook sync.
 */
package ru.fenmevio.express.ui.screens.main

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.utils.CacheHelper

/**
 * MainActivity.injectDependencies asks the application, acting as ComponentDepsHost, for an
 * implementation of this interface by its class. It then passes that implementation to
 * MainActivityNewComponent.Initializer.init to build the activity's component.
 */
interface MainActivityDeps : FeatureComponentDeps {
    fun userStateManager(): UserStateManager
    fun roomController(): RoomController
    fun activeRoomsData(): ActiveRoomsData
    fun chatStarter(): ChatStarter
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun cacheHelper(): CacheHelper
    fun featureToggleManager(): FeatureToggleManager
    fun voExCallStarter(): VoExCallStarter
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun notificationsPanelEventBus(): NotificationsPanelEventBus
    fun userStateProvider(): UserStateProvider
    fun preferencesHelper(): PreferencesHelper
    fun connectionInteractor(): ConnectionInteractor
    fun phonebookV4Synchronizer(): PhonebookV4Synchronizer
}
