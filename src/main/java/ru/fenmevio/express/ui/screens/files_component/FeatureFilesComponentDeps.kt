/*
 * Declares the objects that the files screen's Dagger graph takes from outside.
 * FilesComponentComponent lists this interface as a component dependency, so each no-argument
 * method here becomes a binding that Dagger can inject into FilesComponentDialogFragment and its
 * graph. An implementation reaches the graph only through Initializer.init, which passes it to the
 * builder. Adding a method makes that type injectable there. Removing one fails the build wherever
 * the type is still requested.
 */
package ru.fenmevio.express.ui.screens.files_component

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper

/**
 * Dagger calls these provision methods each time the type is needed rather than caching their
 * results under FragmentScope. Whether callers share one instance is therefore up to the
 * implementation.
 */
interface FeatureFilesComponentDeps : FeatureComponentDeps {
    fun attachmentHandleInteractor(): AttachmentHandleInteractor
    fun attachmentLoadStarter(): AttachmentLoadStarter
    fun messageStateMapper(): MessageStateMapper
    fun settingsInteractor(): SettingsInteractor
    fun attachmentMapper(): AttachmentMapper
    fun localeProvider(): LocaleProvider
    fun markdownInteractor(): MarkdownInteractor
    fun attachmentsDao(): AttachmentsDao
    fun fileHelper(): FileHelper
    fun attachmentSaveInteractor(): AttachmentSaveInteractor
    fun attachmentDeleteInteractor(): AttachmentDeleteInteractor
    fun envelopeParser(): EnvelopeParser
    fun uuidUtil(): UuidUtil
    fun attachmentStateInteractor(): AttachmentStateInteractor
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
}
