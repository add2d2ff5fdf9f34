/*
 * Declares the outside objects VCardInfoComponent takes as its component dependency. Any type
 * returned here can be injected into VCardInfoFragment or passed to the module's providers,
 * alongside what VCardInfoModule provides.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager

/**
 * Each method is a provision that the deps object passed to the initializer must implement. A type
 * missing here cannot come from outside the component.
 */
interface FeatureVCardInfoDeps : FeatureComponentDeps {

  fun localeProvider(): LocaleProvider

  fun connectionInteractor(): ConnectionInteractor

  fun contactSaveInteractor(): ContactSaveInteractor

  fun sendMessageInteractor(): SendMessageInteractor

  fun chatsDao(): ChatsDao

  fun attachmentFileSaver(): AttachmentFileSaver

  fun activityLifecycleHandler(): ActivityLifecycleHandler

  fun featureToggleManager(): FeatureToggleManager

}
