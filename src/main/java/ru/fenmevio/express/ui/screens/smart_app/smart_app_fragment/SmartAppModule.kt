/*
 * Dagger module that builds the fragment-scoped objects for one smart app screen, all derived from
 * the fragment passed to its constructor. A file-backed log tree is keyed by the smart app id read
 * from the fragment's arguments. The view model is then assembled inside a createViewModel factory
 * lambda. That lambda combines injected dependencies with objects built on the spot: a
 * null-serializing envelope parser and two searchers that Dagger does not provide. The same scoped
 * log tree instance is handed to the view model, so the screen and its view model write to one log
 * file.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.MembersInjector
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.analytics.FileReportTree
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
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
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppChatMetaSearcher
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppCorpSearchInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore

/**
 * The fragment is stored at construction, so every provider here reads arguments and the activity
 * from that exact fragment instance.
 */
@Module
class SmartAppModule(val fragment: SmartAppFragment) {

    /**
     * Scoped to the fragment, so the tree built here is the one later injected into
     * smartAppViewModel.
     */
    @Provides
    @FragmentScope
    fun fileReportTree(injector: MembersInjector<FileReportTree>, featureToggleManager: FeatureToggleManager): FileReportTree {
        // Each smart app writes its logs to its own file
        val smartAppId = fragment.arguments?.getParcelable<SmartAppFragment.Extra>("smart_app_extra")?.smartAppId

        // The toggle is passed as a lambda, so smartLogsApps is read each time the tree calls it
        // rather than captured once. With smartAppId "abc" the path is "smartapplogs/abc.txt".
        // With no arguments or no extra, the template prints null and gives
        // "smartapplogs/null.txt". The object is built by hand, so injectMembers fills its
        // injected members afterward.
        return FileReportTree({ featureToggleManager.smartLogsApps }, "smartapplogs/$smartAppId.txt")
            .apply(injector::injectMembers)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only be resolved once the fragment has an activity.
     */
    @Provides
    @FragmentScope
    fun permissionsHelper() = PermissionsHelper(fragment.requireActivity(), fragment)

    @Provides
    @FragmentScope
    fun smartAppViewModel(
        gson: Gson,
        createChatInteractor: CreateChatInteractor,
        appEventSender: AppEventSender,
        smartAppEventBus: SmartAppEventBus,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        tokensStore: TokensStore,
        userTokenProvider: UserTokenProvider,
        attachmentsDao: AttachmentsDao,
        smartAppsInteractor: SmartAppsInteractor,
        fcmSmartAppMessageHandler: FcmSmartAppMessageHandler,
        featureToggleManager: FeatureToggleManager,
        attachmentFileSaver: AttachmentFileSaver,
        fileReportTree: FileReportTree,
        chatStarter: ChatStarter,
        smartAppContactHandler: SmartAppContactHandler,
        chatSettingsInteractor: ChatSettingsInteractor,
        smartAppSendMessageInteractor: SmartAppSendMessageInteractor,
        chatsDao: ChatsDao,
        chatsSearcher: ChatsSearcher,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        connectionInteractor: ConnectionInteractor,
        searchMergedContactsInteractor: SearchMergedContactsInteractor,
        profilesInteractor: ProfilesInteractor,
        ctsTokenInteractor: CtsTokenInteractor,
        openidAccessTokenExpiredEventBus: OpenidAccessTokenExpiredEventBus,
    ): SmartAppViewModel {

        // The lambda holds the construction logic, so the parser and searchers below are created
        // together with the view model instance it returns.
        return fragment.createViewModel(SmartAppViewModel::class.java) {
            // newBuilder copies the injected Gson's configuration and leaves the shared instance
            // untouched. serializeNulls makes null fields appear as JSON null instead of being
            // dropped.
            val gsonWithNullSerialization = gson.newBuilder()
                .serializeNulls()
                .create()
            val parser = JsonParser()
            // The envelope parser gets both the null-serializing Gson and a fresh JsonParser.
            val envelopeParser = EnvelopeParser(gsonWithNullSerialization, parser)

            // Positional and named arguments are mixed, so positional ones must stay in the
            // constructor's declared order. The corp search and chat meta searchers are built here
            // from injected parts rather than provided by the module.
            SmartAppViewModel(
                createChatInteractor,
                envelopeParser,
                appEventSender,
                smartAppEventBus,
                userStateProvider,
                userStateManager,
                tokensStore,
                userTokenProvider,
                attachmentsDao,
                smartAppsInteractor,
                smartAppCorpSearchInteractor = SmartAppCorpSearchInteractor(
                    searchMergedContactsInteractor = searchMergedContactsInteractor,
                    profilesInteractor = profilesInteractor,
                ),
                featureToggleManager,
                attachmentFileSaver,
                fileReportTree,
                fcmSmartAppMessageHandler,
                chatStarter,
                smartAppContactHandler,
                chatSettingsInteractor,
                smartAppSendMessageInteractor,
                smartAppChatMetaSearcher = SmartAppChatMetaSearcher(
                    chatsSearcher = chatsSearcher,
                    chatsDao = chatsDao,
                    getNameAvatarInteractor = getNameAvatarInteractor,
                ),
                connectionInteractor,
                ctsTokenInteractor,
                openidAccessTokenExpiredEventBus,
            )
        }
    }
}
