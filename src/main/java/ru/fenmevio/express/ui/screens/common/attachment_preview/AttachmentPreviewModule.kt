/*
 * Wires the attachment preview screen into Dagger. Each module instance is bound to one activity.
 * Its providers build the two list adapters, an AttachmentPicker that holds one picker per source,
 * and the AttachmentPreviewViewModel. The view model provider reads the chat id, the picked
 * attachment Uris and the start mode from the activity's intent and puts them into the initial
 * state. Its other collaborators come in as provider parameters.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ContactPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.DocumentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageGalleryPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.LocationPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoGalleryPicker
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.video.VideoHelper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class AttachmentPreviewModule(private val activity: AttachmentPreviewActivity) {

    /**
     * Because of the activity scope, Dagger hands out the same adapter to each injection inside
     * one scoped component.
     */
    @ActivityScope
    @Provides
    internal fun provideAttachmentChooserItemAdapter(): AttachmentChooserItemAdapter {
        return AttachmentChooserItemAdapter(activity)
    }

    @ActivityScope
    @Provides
    internal fun provideAttachmentPicker(fileHelper: FileHelper): AttachmentPicker {
        // Combines FileHelper with seven source-specific pickers, each built on the activity. The
        // activity is also passed as ContactPicker's routerResultReceiver, so it must be of that
        // receiver type.
        return AttachmentPicker(
            fileHelper,
            ImageGalleryPicker(activity),
            ImageCameraPicker(activity),
            VideoGalleryPicker(activity),
            VideoCameraPicker(activity),
            DocumentPicker(activity),
            ContactPicker(activity, routerResultReceiver = activity),
            LocationPicker(activity),
        )
    }

    @ActivityScope
    @Provides
    internal fun provideAttachmentPreviewItemAdapter(): AttachmentPreviewItemAdapter {
        return AttachmentPreviewItemAdapter(activity)
    }

    @ActivityScope
    @Provides
    internal fun providesAttachmentPreviewViewModel(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        uuidUtil: UuidUtil,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        chatMentionsInteractor: ChatMentionsInteractor,
        chatsDao: ChatsDao,
        markdownInteractor: MarkdownInteractor,
        mentionMapper: MentionMapper,
        sendMessageInteractor: SendMessageInteractor,
        userStateProvider: UserStateProvider
    ): AttachmentPreviewViewModel {
        // Unlike the pickers, this gets the application context, not the activity.
        val videoHelper = VideoHelper(activity.applicationContext)
        // If the chat_id extra is missing, this throws IllegalStateException while the view model
        // is being provided, because the state below needs a chat id.
        val chatId = activity.intent?.getStringExtra("chat_id")
            ?: throw IllegalStateException("ChatId is null")
        // When the extra is absent the list is empty, so the screen starts with no preselected
        // Uris.
        val pickedAttachments =
            activity.intent?.getParcelableArrayListExtra<Uri>("extra_picked_attachments")
                ?: emptyList()

        // The intent values above are read before this block. The block is handed to
        // createViewModel as the view model factory.
        return activity.createViewModel {
            // Uses StartMode.FROM_CHAT when the extra is absent.
            val startMode = activity.intent.getParcelableExtra<StartMode>(
                "extra_start_mode"
            ) ?: StartMode.FROM_CHAT

            // Previews start empty even when Uris were picked, because the Uris go in separately
            // as initialAttachments. All other state fields keep their defaults.
            AttachmentPreviewViewModel(
                initialState = AttachmentPreviewState(
                    chatState = ChatState(chatId = chatId),
                    attachmentPreviews = emptyList(),
                    startMode = startMode
                ),
                initialAttachments = pickedAttachments,
                sendMessageInteractor = sendMessageInteractor,
                attachmentFileSaver = attachmentFileSaver,
                uuidUtil = uuidUtil,
                fileHelper = fileHelper,
                videoHelper = videoHelper,
                chatsDao = chatsDao,
                attachmentSaveInteractor = attachmentSaveInteractor,
                mentionMapper = mentionMapper,
                markdownInteractor = markdownInteractor,
                chatMentionsInteractor = chatMentionsInteractor,
                userStateProvider = userStateProvider
            )
        }
    }
}
