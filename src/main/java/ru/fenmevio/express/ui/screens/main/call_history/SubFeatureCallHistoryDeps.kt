/*
 * Dependency contract that the call history sub-feature's component needs from its host; each
 * method supplies one interactor, controller, helper, repository data object or event bus. Because
 * it extends FeatureComponentDeps, an implementation must also provide that interface's members.
 * Nine of these methods return exactly the types the view model's constructor takes: feature
 * toggles, profiles, user state, conference creation, deep-link joining, the room controller, the
 * notification panel bus, the missed-call counter and the connection interactor.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

interface SubFeatureCallHistoryDeps : FeatureComponentDeps {
    fun featureToggleManager(): FeatureToggleManager
    fun profilesInteractor(): ProfilesInteractor
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun voExCallStarter(): VoExCallStarter
    fun preferencesHelper(): PreferencesHelper
    fun userStateProvider(): UserStateProvider
    fun createConferenceInteractor(): CreateConferenceInteractor
    fun activeRoomsData(): ActiveRoomsData
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun roomController(): RoomController
    fun notificationPanelEventBus(): NotificationsPanelEventBus
    fun missedCallCounterInteractor(): MissedCallCounterInteractor
    /**
     * Supplies the interactor with which the view model registers its connection callback and from
     * which it removes the callback when cleared.
     */
    fun connectionInteractor(): ConnectionInteractor
}
