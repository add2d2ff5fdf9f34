/*
 * Lists every object the smart app screen's Dagger component takes from outside rather than
 * building itself. SmartAppComponent names this interface as a component dependency, so Dagger
 * treats each no-argument method here as a binding that SmartAppModule and the injected classes
 * can request. An implementation is passed to SmartAppComponent.Initializer.init, which hands it
 * to the generated builder. Because it extends FeatureComponentDeps, whatever that interface
 * declares is required as well.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import com.google.gson.Gson
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

/**
 * Dagger resolves bindings by return type, so two methods returning the same type would clash in
 * SmartAppComponent. Each type appears here only once.
 */
interface FeatureSmartAppDeps : FeatureComponentDeps {

    /**
     * Database access objects for attachments and chats, taken from the parent graph.
     */
    fun attachmentsDao(): AttachmentsDao
    fun chatsDao(): ChatsDao

    /**
     * Removing an interactor or handler that SmartAppModule or SmartAppFragment still injects
     * makes Dagger fail at compile time with a missing binding.
     */
    fun connectionInteractor(): ConnectionInteractor
    fun profilesInteractor(): ProfilesInteractor
    fun getPhoneEntriesVoInteractor(): GetPhoneEntriesVoInteractor
    fun searchMergedContactsInteractor(): SearchMergedContactsInteractor
    fun smartAppsInteractor(): SmartAppsInteractor
    fun appEventSender(): AppEventSender
    fun notificationPanelEventBus(): NotificationsPanelEventBus
    fun smartAppEventBus(): SmartAppEventBus
    fun fcmSmartAppMessageHandler(): FcmSmartAppMessageHandler
    fun smartAppContactHandler() : SmartAppContactHandler
    fun chatStarter(): ChatStarter
    fun deviceInfoHelper(): DeviceInfoHelper
    fun chatsSearcher(): ChatsSearcher
    fun openidAccessTokenExpiredEventBus(): OpenidAccessTokenExpiredEventBus
    fun createChatInteractor(): CreateChatInteractor
    fun chatSettingsInteractor(): ChatSettingsInteractor
    fun getNameAvatarInteractor(): GetNameAvatarInteractor
    fun attachmentFileSaver(): AttachmentFileSaver
    fun preferencesHelper(): PreferencesHelper
    fun smartAppSendMessageInteractor(): SmartAppSendMessageInteractor
    /**
     * Gson is bound by its bare type, so this is the only Gson the component can inject unless a
     * module adds a qualified one.
     */
    fun gson(): Gson
    /**
     * Token and user-state accessors follow. Adding another provider of one of these types to
     * SmartAppModule would duplicate the binding.
     */
    fun ctsTokenInteractor(): CtsTokenInteractor
    fun userStateManager(): UserStateManager
    fun userStateProvider(): UserStateProvider
    fun phoneNumberUtils(): PhoneNumberUtils
    fun userTokenProvider(): UserTokenProvider
    fun featureToggleManager(): FeatureToggleManager
    fun localeProvider(): LocaleProvider
    fun tokensStore(): TokensStore
}
