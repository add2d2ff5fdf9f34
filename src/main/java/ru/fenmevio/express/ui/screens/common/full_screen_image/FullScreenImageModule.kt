/*
 * Supplies, for one FullScreenMediaActivity, the activity-scoped view model and permissions helper
 * of the full-screen media screen. The view model provider reads the mode and fullscreen flag from
 * the activity's launch intent. It then builds a ScreenshotDetector and a
 * FullScreenMediaInteractor by hand from injected dependencies and seeds the initial
 * FullScreenImageState with those values plus the current connectivity. The activity's intent must
 * carry a FullScreenMode under "view_mode_extra", or provision fails.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import android.os.Parcelable

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.FullScreenMediaInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector

/**
 * Holds the activity it was constructed with, so an instance of this module is bound to exactly
 * that activity and its intent.
 */
@Module
class FullScreenImageModule(private val activity: FullScreenMediaActivity) {

    @ActivityScope
    @Provides
    fun fullScreenImageViewModel(
        fileHelper: FileHelper,
        userStateProvider: UserStateProvider,
        attachmentLoaderInteractor: AttachmentLoaderInteractor,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        attachmentFileSaver: AttachmentFileSaver,
        chatStarter: ChatStarter,
        chatsDao: ChatsDao,
        connectionInteractor: ConnectionInteractor,
        getEventsInteractor: GetEventsInteractor,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        chatMediaInteractor: ChatMediaInteractor,
        profilesInteractor: ProfilesInteractor,
        sendMessageInteractor: SendMessageInteractor,
        eventInfoRequestHelper: EventInfoRequestHelper
    ): FullScreenMediaViewModel {

        // Built with the application context, not the activity, together with the message-sending
        // interactor and chats DAO it receives.
        val screenshotDetector = ScreenshotDetector(
            activity.applicationContext,
            sendMessageInteractor,
            chatsDao
        )

        // A missing extra yields null and an extra of another Parcelable type fails the safe cast.
        // Both cases throw here, so a bad launch fails during injection.
        val viewMode = (activity.intent.getParcelableExtra<Parcelable>("view_mode_extra") as? FullScreenMode)
            ?: throw IllegalArgumentException("Wrong viewMode")

        // Defaults to false when the intent lacks the extra, so the screen then starts out of
        // fullscreen.
        val isFullScreen = activity.intent.getBooleanExtra("fullscreen_extra", false)

        // Created here instead of injected, using the application context and the DAOs and
        // interactors passed into this provider.
        val interactor = FullScreenMediaInteractor(
            activity.applicationContext,
            getEventsInteractor,
            messagesDao,
            attachmentsDao,
            chatMediaInteractor,
            userStateProvider,
            profilesInteractor,
            chatsDao,
            eventInfoRequestHelper
        )

        // Connectivity is read once, when the lambda builds the state, so isConnected starts as a
        // snapshot of that moment.
        return activity.createViewModel(FullScreenMediaViewModel::class.java) {
            FullScreenMediaViewModel(
                FullScreenImageState(
                    viewMode,
                    isFullScreen,
                    isConnected = connectionInteractor.isConnected()
                ),
                interactor,
                fileHelper,
                attachmentLoaderInteractor,
                attachmentLoadEventBus,
                attachmentFileSaver,
                chatStarter,
                chatsDao,
                connectionInteractor,
                screenshotDetector
            )
        }
    }

    /**
     * Wraps the same activity this module was created with, one instance per activity scope.
     */
    @ActivityScope
    @Provides
    fun permissionHelper() = PermissionsHelper(activity)
}
