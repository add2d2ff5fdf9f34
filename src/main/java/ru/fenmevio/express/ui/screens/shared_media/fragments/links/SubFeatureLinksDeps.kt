/*
 * Lists the objects the links page needs from its parent's Dagger component. LinksComponent takes
 * this interface as a component dependency, so each method here is how a binding from the parent
 * becomes available to LinksModule's providers.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links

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

/**
 * LinksFragment.injectDependencies finds this interface by casting the component of the nearest
 * ParentComponentProvider ancestor, so that component must implement it or injection throws.
 */
interface SubFeatureLinksDeps : FeatureComponentDeps {
    fun chatsDao(): ChatsDao
    fun attachmentsDao(): AttachmentsDao
    fun chatStarter(): ChatStarter
    fun attachmentLoader(): AttachmentLoader
    fun attachmentLoadStarter(): AttachmentLoadStarter
    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
    fun sharedMediaInteractor(): SharedMediaInteractor
    fun fileHelper(): FileHelper
    fun attachmentFileSaver(): AttachmentFileSaver
    /**
     * localeProvider is consumed by the adapter provider rather than by the view model.
     */
    fun localeProvider(): LocaleProvider
    fun connectionInteractor(): ConnectionInteractor
    fun featureToggleManager(): FeatureToggleManager
}
