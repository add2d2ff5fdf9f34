/*
 * Declares what the shared media feature needs from its host: interactors for shared media,
 * attachment loading, chats, settings and connection, plus DAOs, file helpers, a lifecycle handler
 * and a locale provider. SharedMediaComponent lists this interface as a Dagger component
 * dependency, so each provision method becomes a binding in that graph. A host object implementing
 * it is passed to the builder in SharedMediaComponent.Initializer.init.
 */
package ru.fenmevio.express.ui.screens.shared_media

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

/**
 * Extends FeatureComponentDeps, so an implementation must also supply whatever that base interface
 * declares.
 */
interface FeatureSharedMediaDeps: FeatureComponentDeps {

    fun sharedMediaInteractor(): SharedMediaInteractor

    fun attachmentLoader(): AttachmentLoader

    fun attachmentLoadStarter(): AttachmentLoadStarter

    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor

    fun attachmentLoadEventBus(): AttachmentLoadEventBus

    fun settingsInteractor(): SettingsInteractor

    fun featureToggleManager(): FeatureToggleManager

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun chatsDao(): ChatsDao

    fun attachmentsDao(): AttachmentsDao

    fun localeProvider(): LocaleProvider

    fun fileHelper(): FileHelper

    fun attachmentFileSaver(): AttachmentFileSaver

    fun chatStarter(): ChatStarter

    fun connectionInteractor(): ConnectionInteractor


}
