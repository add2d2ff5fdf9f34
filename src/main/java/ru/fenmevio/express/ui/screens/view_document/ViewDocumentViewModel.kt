/*
 * Drives the document viewer screen through MVI effects. On construction it either finishes the
 * screen when no file path is known, or asks the view for write-storage permission and passes
 * WriteStoragePermissionCallback. When the answer arrives, that callback builds the PDF viewer
 * configuration and emits the effect that opens the file. For stealth documents in a chat, it also
 * watches the chat's stealth flag in the database and registers a connection callback. Start and
 * stop intents keep the screenshot detector's foreground flag in step, and clearing the view model
 * unregisters the callback and destroys the detector.
 */
package ru.fenmevio.express.ui.screens.view_document

import androidx.lifecycle.viewModelScope
import com.soldebex.pdf.config.ToolManagerBuilder
import com.soldebex.pdf.config.ViewerConfig
import com.soldebex.pdf.tools.ToolManager
import kotlinx.coroutines.Job
import org.apache.commons.io.FilenameUtils
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import unnamed.ChatStealthErrorLogger
import unnamed.FileOpenErrorEffectProvider
import unnamed.OpenDocumentEffectFactory
import unnamed.OpenHtmlDocumentLambda
import unnamed.ViewDocumentCloseCollector
import unnamed.ViewDocumentConnectionReducer
import unnamed.ViewDocumentFinishEffect
import java.io.File

class ViewDocumentViewModel(
    initialState: ViewDocumentState,
    internal val connectionInteractor: ConnectionInteractor,
    private val screenshotDetector: ScreenshotDetector,
    private val attachmentFileSaver: AttachmentFileSaver,
    private val chatsDao: ChatsDao,
    private val featureToggleManager: FeatureToggleManager
) : MviViewModel<ViewDocumentState, ViewDocumentEffect, ViewDocumentIntent>(initialState) {

    /**
     * Holds the running stealth-flag observation, so a repeated permission answer cancels the
     * earlier one instead of stacking collectors.
     */
    private var stealthJob: Job? = null

    /**
     * Reacts to connect and disconnect the same way, and only for stealth documents; it is
     * registered only in the stealth branch of the permission callback.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            if (currentState.documentSetInStealth) {
                reduceState(ViewDocumentConnectionReducer(this@ViewDocumentViewModel))
            }
        }

        override suspend fun onDisconnected() {
            if (currentState.documentSetInStealth) {
                reduceState(ViewDocumentConnectionReducer(this@ViewDocumentViewModel))
            }
        }
    }

    init {
        if (initialState.filePath.isEmpty()) {
            sendEffect { ViewDocumentEffect.Finish }
        } else {
            // The viewer opens only after the permission answer, so nothing is shown until the
            // view calls back, whether permission is granted or not.
            sendEffect { ViewDocumentEffect.RequestWriteStorage(WriteStoragePermissionCallback()) }
            // The detector is initialised only for documents tied to a chat; with a null chat id
            // it is never initialised.
            initialState.chatId?.let {
                screenshotDetector.init(it)
            }
        }
    }

    override fun onCleared() {
        // Unregistering first stops connection events from reducing state after the view model is
        // cleared. It runs even for non-stealth documents, where the callback was never added.
        connectionInteractor.deleteCallback(connectionCallback)
        super.onCleared()
        screenshotDetector.destroy()
    }

    /**
     * Only the screenshot detector reacts to these lifecycle intents; state is untouched.
     */
    override fun handleIntent(intent: ViewDocumentIntent) {
        when (intent) {
            is ViewDocumentIntent.OnStart -> {
                screenshotDetector.isAppForeground = true
            }
            is ViewDocumentIntent.OnStop -> {
                screenshotDetector.isAppForeground = false
            }
        }
    }

    /**
     * Invoked with the permission result. The granted flag affects only the save-copy option, and
     * the document opens either way.
     */
    inner class WriteStoragePermissionCallback : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            // Selected tool modes are blocked, so users cannot create file attachments, edit
            // annotations or add text links.
            val toolManagerBuilder = ToolManagerBuilder
                .from()
                .disableAnnotEditing(intArrayOf(16))
                .disableToolModes(
                    arrayOf(
                        ToolManager.ToolMode.FILE_ATTACHMENT_CREATE,
                        ToolManager.ToolMode.ANNOT_EDIT,
                        ToolManager.ToolMode.TEXT_LINK_CREATE
                    )
                )

            val chatId = currentState.chatId
            val defaultSavePath = attachmentFileSaver.getDefaultSaveDocumentExternalPath() ?: ""
            val file = File(currentState.filePath)
            val extension = FilenameUtils.getExtension(currentState.filePath)
            val isHtmlFile = FileHelper.getFormatIsHtml(extension)
            val fileName = currentState.fileName

            // Stealth documents hide print, share and save-copy. Example: not stealth, saves
            // allowed and permission denied gives print and share but no save copy; stealth hides
            // all three regardless.
            val documentItemsSelectable = !currentState.documentSetInStealth

            // Document, thumbnail and annotation-list editing, attachments, tabs and the
            // fill-and-sign toolbar are switched off, while search, reflow, thumbnails and
            // bookmarks stay on.
            val viewerConfig = ViewerConfig.Builder()
                .toolbarTitle(fileName)
                .saveCopyExportPath(defaultSavePath)
                .fullscreenModeEnabled(true)
                .showTopToolbar(true)
                .showSearchView(true)
                .showReflowOption(true)
                .showTopToolbar(true)
                .showThumbnailView(true)
                .showPageNumberIndicator(true)
                .showUserBookmarksList(true)
                .showBookmarksView(true)
                .showPrintOption(documentItemsSelectable && featureToggleManager.saveFilesAllowed())
                .showSaveCopyOption(documentItemsSelectable && granted && featureToggleManager.saveFilesAllowed())
                .showPageNumberIndicator(true)
                .longPressQuickMenuEnabled(true)
                .userBookmarksListEditingEnabled(true)
                .imageInReflowEnabled(true)
                .showOpenUrlOption(true)
                .showEditPagesOption(true)
                .pageStackEnabled(true)
                .fullscreenModeEnabled(true)
                .showQuickNavigationButton(false)
                .multiTabEnabled(false)
                .showDocumentSettingsOption(false)
                .annotationsListEditingEnabled(false)
                .showFillAndSignToolbarOption(false)
                .showCloseTabOption(false)
                .showFileAttachmentOption(false)
                .showAnnotationsList(false)
                .showShareOption(documentItemsSelectable && featureToggleManager.saveFilesAllowed())
                .showToolbarSwitcher(false)
                .showAnnotationsList(false)
                .showAnnotationToolbarOption(false)
                .showEditMenuOption(false)
                .thumbnailViewEditingEnabled(false)
                .documentEditingEnabled(false)
                .toolManagerBuilder(toolManagerBuilder)
                .build()

            if (isHtmlFile) {
                // HTML files are converted into a string that is passed to the open effect instead
                // of the file; null means the conversion failed.
                val uri = FileHelper.convertFileToUtfString(file)

                if (uri != null) {
                    sendEffect(OpenHtmlDocumentLambda(uri, viewerConfig))
                } else {
                    // A failed conversion sends two effects, in this order, instead of opening
                    // anything.
                    sendEffect(FileOpenErrorEffectProvider)
                    sendEffect(ViewDocumentFinishEffect())
                }
            } else {
                // Every non-HTML extension, including an empty one, is handed to the viewer as a
                // file.
                sendEffect(OpenDocumentEffectFactory(file, viewerConfig))
            }

            // The stealth watch starts only when the document is both in a chat and marked stealth
            // at open time.
            if (chatId != null && currentState.documentSetInStealth) {
                stealthJob?.cancel()
                // Updates of the chat's stealth flag are conflated, so a slow collector sees only
                // the latest value. Errors are handled by the catch handler instead of reaching
                // launchIn, and the job ends with viewModelScope.
                stealthJob = chatsDao
                    .observeStealthEnabledById(chatId)
                    .asFlow()
                    .conflate()
                    .catch(ChatStealthErrorLogger())
                    .onEach(ViewDocumentCloseCollector(this@ViewDocumentViewModel))
                    .flowOnIO()
                    .launchIn(viewModelScope)

                // Added after the observer, so connection changes are also reduced for this
                // stealth document.
                connectionInteractor.addCallback(connectionCallback)
            }
        }

    }


}
