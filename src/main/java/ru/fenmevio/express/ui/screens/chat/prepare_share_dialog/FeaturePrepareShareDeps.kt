/*
 * Declares the three attachment-loading objects that the share-preparation dialog's Dagger
 * component takes from its host. The dialog finds an implementation through a `ComponentDepsHost`
 * and hands it to `PrepareShareComponent`.
 */
package ru.fenmevio.express.ui.screens.chat.prepare_share_dialog

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor

interface FeaturePrepareShareDeps : FeatureComponentDeps {
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
    fun attachmentLoaderInteractor(): AttachmentLoaderInteractor
    fun attachmentLoadStarter(): AttachmentLoadStarter
}
