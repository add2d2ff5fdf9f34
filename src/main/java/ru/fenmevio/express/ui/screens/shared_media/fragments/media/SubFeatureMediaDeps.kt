/*
 * Contract a parent component must satisfy to host MediaFragment. injectDependencies casts the
 * nearest ancestor's component to this type, and MediaComponent lists it as a component
 * dependency, so each binding MediaModule needs is taken from one of these methods. If a parent's
 * component does not implement this interface, injection fails with an error instead of falling
 * back.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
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

interface SubFeatureMediaDeps : FeatureComponentDeps {

    /**
     * Each method exposes one binding from the parent graph. Removing a method that MediaModule
     * requests leaves that binding unavailable to MediaComponent.
     */
    fun fileHelper(): FileHelper
    fun chatsDao(): ChatsDao
    fun attachmentsDao(): AttachmentsDao
    fun featureToggleManager(): FeatureToggleManager
    fun attachmentFileSaver(): AttachmentFileSaver
    fun chatStarter(): ChatStarter
    fun attachmentLoader(): AttachmentLoader
    fun attachmentLoadStarter(): AttachmentLoadStarter
    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
    fun sharedMediaInteractor(): SharedMediaInteractor
    /**
     * The locale the adapter receives comes from here, read once when the adapter is provided.
     */
    fun localeProvider(): LocaleProvider
    fun connectionInteractor(): ConnectionInteractor

}
