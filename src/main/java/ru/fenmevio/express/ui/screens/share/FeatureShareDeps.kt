/*
 * Contract for the dependencies a share feature component takes from its host. It extends
 * FeatureComponentDeps with one provider per collaborator: starting and creating chats, user
 * state, sending and forwarding messages, loading link attachments, saving and mapping
 * attachments, file helpers, UUIDs and activity lifecycle handling. Implementations supply each
 * object; the interface itself keeps no state and needs no call order.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureShareDeps : FeatureComponentDeps {
    fun chatStarter(): ChatStarter
    fun userStateProvider(): UserStateProvider
    fun createChatInteractor(): CreateChatInteractor
    fun sendMessageInteractor(): SendMessageInteractor
    fun forwardMessageInteractor(): ForwardMessageInteractor
    fun eventLinkAttachmentLoader(): EventLinkAttachmentLoader
    fun attachmentFileSaver(): AttachmentFileSaver
    fun attachmentMapper(): AttachmentMapper
    fun fileHelper(): FileHelper
    fun uuidUtil(): UuidUtil
    fun activityLifecycleHandler(): ActivityLifecycleHandler
}
