/*
 * Lists what a parent component must expose for the files page. FilesFragment searches its
 * ancestors for a component that implements it, and FilesComponent takes the data access,
 * attachment, chat, settings, locale and connection objects through these methods.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files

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
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

interface SubFeatureFilesDeps : FeatureComponentDeps {
    /**
     * Each method is a binding that FilesModule's providers can request as a parameter; removing
     * one that a provider needs breaks the generated component.
     */
    fun chatsDao(): ChatsDao

    fun attachmentsDao(): AttachmentsDao

    fun chatStarter(): ChatStarter

    fun attachmentLoader(): AttachmentLoader

    fun attachmentLoadStarter(): AttachmentLoadStarter

    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor

    fun sharedMediaInteractor(): SharedMediaInteractor

    fun attachmentLoadEventBus(): AttachmentLoadEventBus

    fun fileHelper(): FileHelper

    fun attachmentFileSaver(): AttachmentFileSaver

    /**
     * FilesModule wraps this in the internal viewer settings given to the document opener.
     */
    fun settingsInteractor(): SettingsInteractor

    /**
     * Supplies the locale that FilesAdapterDelegate hands to every view holder.
     */
    fun localeProvider(): LocaleProvider

    fun featureToggleManager(): FeatureToggleManager

    /**
     * Used both for the starting connected flag in the page state and as a view model dependency.
     */
    fun connectionInteractor(): ConnectionInteractor
}
