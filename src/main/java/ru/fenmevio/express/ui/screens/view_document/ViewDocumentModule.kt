/*
 * Dagger module bound to one ViewDocumentActivity that supplies activity-scoped dependencies for
 * the document viewer. It builds the view model from the activity's launch intent. The intent
 * extra becomes the initial ViewDocumentState, and a ScreenshotDetector is made from the activity
 * plus the injected message and chat services.
 */
package ru.fenmevio.express.ui.screens.view_document

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_navigation.model.ViewDocumentData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector

@Module
class ViewDocumentModule(
    private val activity: ViewDocumentActivity
) {
    @ActivityScope
    @Provides
    internal fun providePermissionsHelper(): PermissionsHelper =
        PermissionsHelper(activity, null)

    @ActivityScope
    @Provides
    internal fun provideViewDocumentViewModel(
        attachmentFileSaver: AttachmentFileSaver,
        connectionInteractor: ConnectionInteractor,
        chatsDao: ChatsDao,
        sendMessageInteractor: SendMessageInteractor,
        featureToggleManager: FeatureToggleManager
    ) = createViewModel(activity, ViewDocumentViewModel::class.java) {
        val screenshotDetector = ScreenshotDetector(activity, sendMessageInteractor, chatsDao)
        // A missing extra is treated as a programming error and crashes with IllegalStateException
        // rather than opening an empty screen.
        val data = activity.intent.getParcelableExtra<ViewDocumentData>("extra_document_data")
            ?: throw IllegalStateException("ViewDocument start data not found")
        // Null path and name become empty strings, and an empty path makes the view model finish
        // at once. A null stealth flag counts as false.
        val state = ViewDocumentState(
            filePath = data.filePath.orEmpty(),
            fileName = data.fileName.orEmpty(),
            chatId = data.chatId,
            documentSetInStealth = data.documentInStealth ?: false
        )

        ViewDocumentViewModel(
            state,
            connectionInteractor,
            screenshotDetector,
            attachmentFileSaver,
            chatsDao,
            featureToggleManager
        )
    }
}
