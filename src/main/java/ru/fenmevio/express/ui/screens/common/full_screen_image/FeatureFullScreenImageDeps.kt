/*
 * Lists the objects the full-screen image feature takes from outside its own component: database
 * DAOs, chat, message, attachment and profile interactors, file helpers, user state, lifecycle
 * handling, connection status and feature toggles. FullScreenImageComponent names this interface
 * as a dependency. Dagger therefore treats each of its no-argument getters as a binding that the
 * component's module and the injected activity can use without providing it themselves. Whoever
 * builds the component must pass an implementation of this interface.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Extends FeatureComponentDeps, so an implementation must also meet that interface's members.
 * Adding a getter here makes the type injectable in this feature but obliges every implementer to
 * supply it.
 */
interface FeatureFullScreenImageDeps : FeatureComponentDeps {
    fun chatsDao(): ChatsDao
    fun attachmentsDao(): AttachmentsDao
    fun eventInfoRequestHelper(): EventInfoRequestHelper
    fun profilesInteractor(): ProfilesInteractor
    fun sendMessageInteractor(): SendMessageInteractor
    fun chatStarter(): ChatStarter
    fun attachmentLoadStarter(): AttachmentLoadStarter
    fun userStateProvider(): UserStateProvider
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun fileHelper(): FileHelper
    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor
    fun connectionInteractor(): ConnectionInteractor
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
    fun attachmentLoader(): AttachmentLoader
    fun chatMediaInteractor(): ChatMediaInteractor
    fun getEventsInteractor(): GetEventsInteractor
    fun attachmentFileSaver(): AttachmentFileSaver
    fun messagesDao(): MessagesDao
    fun featureToggleManager(): FeatureToggleManager
}
