/*
 * Lists what a host component must provide to the attachment preview feature, one provision method
 * per dependency. FileHelper, AttachmentFileSaver, UuidUtil, AttachmentSaveInteractor,
 * ChatMentionsInteractor, ChatsDao, MarkdownInteractor, MentionMapper, SendMessageInteractor and
 * UserStateProvider match the types that AttachmentPreviewModule's providers take as parameters.
 * Renaming or changing one of these types affects both places.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Because it extends FeatureComponentDeps, implementers must provide that interface's members as
 * well.
 */
interface FeatureAttachmentPreviewDeps : FeatureComponentDeps {

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun attachmentFileManager(): AttachmentFileManager

    fun attachmentFileSaver(): AttachmentFileSaver

    fun attachmentSaveInteractor(): AttachmentSaveInteractor

    fun chatMentionsInteractor(): ChatMentionsInteractor

    fun chatsDao(): ChatsDao

    fun fileHelper(): FileHelper

    fun markdownInteractor(): MarkdownInteractor

    fun mentionMapper(): MentionMapper

    fun sendMessageInteractor(): SendMessageInteractor

    fun userStateProvider(): UserStateProvider

    fun uuidUtil(): UuidUtil
}
