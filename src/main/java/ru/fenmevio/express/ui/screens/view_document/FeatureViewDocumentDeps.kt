/*
 * Declares the services that the document viewer's Dagger component takes from the application
 * graph instead of building them itself. ViewDocumentComponent names this interface in its
 * dependencies, so each getter becomes something its graph can inject. ViewDocumentActivity gets
 * the implementation from its application.
 */
package ru.fenmevio.express.ui.screens.view_document

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager

interface FeatureViewDocumentDeps : FeatureComponentDeps {
    fun attachmentFileSaver(): AttachmentFileSaver
    fun featureToggleManager(): FeatureToggleManager
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun sendMessageInteractor(): SendMessageInteractor
    fun chatsDao(): ChatsDao
    fun connectionInteractor(): ConnectionInteractor
}
