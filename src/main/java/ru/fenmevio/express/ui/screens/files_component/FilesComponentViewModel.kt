/*
 * Runs a screen that uploads or downloads chat attachments and keeps each file's progress in a map
 * in the MVI state, keyed by file id. Intents arrive through handleIntent. Load subscribes to the
 * interactor's load events and turns each one into a per-file state through updateFileState.
 * Picker results add new upload entries, and a click on a file starts its transfer through
 * loadFile. Delete, destroy and done intents stop loads, remove entries or hand the finished files
 * out as an effect. The read-copy-write updates of the file map in updateFileState and in the
 * delete handler take stateLock, because they run from IO coroutines and flow collectors.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_base.extensions.ellipsizeMiddle
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKED
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.files_component.FilesComponentInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.ui.screens.files_component.item.FileLoadingState
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile
import unnamed.AttachmentTooLargeEffect
import unnamed.CallbackRunnable
import unnamed.ChatErrorLogger
import unnamed.FileDownloadCoroutine
import unnamed.FilesComponentModeReducer
import unnamed.FilesStateReducer
import unnamed.OpenPickerEffect
import unnamed.uploadFilesFlow
import unnamed.UploadSymKeyReducer

/**
 * The interactor, uuidUtil and stateLock are internal, so other code in the same module can use
 * them, including the helpers that are handed this view model.
 */
class FilesComponentViewModel(
    initialState: FilesComponentState,
    internal val filesComponentInteractor: FilesComponentInteractor,
    private val attachmentPicker: AttachmentPicker,
    internal val uuidUtil: UuidUtil,
    private val attachmentMapper: AttachmentMapper
) : MviViewModel<FilesComponentState, FilesComponentEffect, FilesComponentIntent>(initialState) {

    /**
     * Guards each read-copy-write of loadingFilesState in updateFileState and in the delete
     * handler. Without it, two updates running at once could both copy the same old map, and one
     * change would be lost.
     */
    internal val stateLock = Any()

    /**
     * Dispatches each intent. Load is the only branch that subscribes to load events, so until it
     * has run, no progress, completion or error reaches the file map.
     */
    @ExperimentalCoroutinesApi
    override fun handleIntent(intent: FilesComponentIntent) {
        when (intent) {
            is FilesComponentIntent.Load -> {
                val mode = intent.mode
                val chatId = intent.chatId

                reduceState(FilesComponentModeReducer(mode, chatId))

                when (mode) {
                    is FilesComponentMode.Upload -> {
                        reduceState(UploadSymKeyReducer(mode))

                        sendEffect(OpenPickerEffect(mode))
                    }

                    is FilesComponentMode.Download -> {
                        // The download coroutine is launched on IO, and Load continues without
                        // waiting for it.
                        launchOnIO { FileDownloadCoroutine(this@FilesComponentViewModel, mode, chatId).invoke() }
                    }
                }

                // Events whose id is not in the file map are dropped, so files from the chat that
                // this screen doesn't hold, and deleted entries, never reach updateFileState. The
                // catch sits before transform, so it handles failures of the event stream itself
                // but not exceptions thrown while an event is being handled.
                filesComponentInteractor.observeLoading(chatId)
                    .filter { currentState.loadingFilesState.containsKey(it.syncId) }
                    .catch(ChatErrorLogger(null))
                    .transform {
                        when (it) {
                            is AttachmentLoadEvent.OnError -> {
                                // Only a FileDownloadException carries a reason. Any other
                                // throwable gives null, which leaves both antivirus status and
                                // restriction empty. For example, ACCESS gives Error with the
                                // access restriction, and ANTIVIRUS_THREAT_FOUND gives Error with
                                // the malware status.
                                val reason = (it.throwable as? FileDownloadException)?.reason
                                updateFileState(
                                    fileId = it.syncId,
                                    newState = FileLoadingState.Error,
                                    antivirusStatus = when (reason) {
                                        // The checking status makes updateFileState post a delayed
                                        // callback for this file.
                                        FailureReason.ANTIVIRUS -> ANTIVIRUS_STATE_CHECKING
                                        FailureReason.ANTIVIRUS_THREAT_FOUND -> ANTIVIRUS_STATE_MALWARE
                                        else -> null
                                    },
                                    restrictedReason = if (reason == FailureReason.ACCESS) RESTRICTION_REASON_ACCESS_ERROR else null,
                                )
                            }

                            is AttachmentLoadEvent.Completed -> {
                                // The branch is chosen by the mode captured when Load ran, not by
                                // the mode currently in state.
                                if (mode is FilesComponentMode.Upload) {
                                    filesComponentInteractor.setFileLoadingState(it.syncId, 6)
                                    // Passing the checked status here also clears any restriction,
                                    // since updateFileState writes both optional fields on every
                                    // call.
                                    updateFileState(it.syncId, FileLoadingState.Completed, antivirusStatus = ANTIVIRUS_STATE_CHECKED)
                                } else if (mode is FilesComponentMode.Download) {
                                    // The payload is read before the state update. If no record is
                                    // found, the file is still marked Completed, but nothing is
                                    // opened.
                                    val attachment = filesComponentInteractor.getFileState(it.syncId)?.payload
                                    updateFileState(it.syncId, FileLoadingState.Completed)

                                    if (attachment != null) {
                                        // Closes this screen and opens the downloaded file.
                                        openReader(attachment)
                                    }
                                }
                            }

                            is AttachmentLoadEvent.Canceled -> {
                                updateFileState(it.syncId, FileLoadingState.Canceled)
                            }

                            is AttachmentLoadEvent.InProgress -> {
                                // loadPreparing marks the phase before any percentage is known.
                                // Otherwise the event's percentages value is shown as Loading.
                                if (it.loadPreparing) {
                                    updateFileState(it.syncId, FileLoadingState.PreparingForLoad)
                                } else {
                                    updateFileState(it.syncId, FileLoadingState.Loading(it.percentages))
                                }
                            }

                            else -> Unit
                        }

                        // Each handled event emits Unit so the flow has values to collect.
                        // launchIn ties the collection to viewModelScope, so it ends when the view
                        // model is cleared.
                        emit(Unit)
                    }
                    .flowOnIO()
                    .launchIn(viewModelScope)
            }

            is FilesComponentIntent.OnAddFileClick -> {
                (currentState.mode as? FilesComponentMode.Upload)?.let {
                    // Only Upload mode reopens the picker, using the stored picker type and
                    // single-file flag. In any other mode the click does nothing.
                    sendEffect { FilesComponentEffect.OpenPickerByType(it.pickerType, it.isOnlyOneFile) }
                }
            }

            is FilesComponentIntent.OnActivityResult -> {
                val context = intent.context
                val requestCode = intent.requestCode
                val resultCode = intent.resultCode
                val data = intent.data

                // A cancelled result, or data the picker does not accept, is dropped without any
                // message.
                if (resultCode == Activity.RESULT_OK && attachmentPicker.isSafeIntent(data)) {
                    val attachmentFailure = attachmentPicker.findExceedsMaxLength(context, requestCode, data)
                    val attachmentName = attachmentFailure?.ellipsizeMiddle(30)
                    // A non-null name rejects the whole batch. No entries are added, and only the
                    // too-large effect is sent, carrying the shortened name.
                    if (attachmentName != null) {
                        sendEffect(AttachmentTooLargeEffect(attachmentName))
                    } else {
                        // Unknown request codes give an empty list, so nothing happens. For the
                        // video and document codes the set removes a single Uri that appears both
                        // as data and in clipData.
                        val result = when (requestCode) {
                            AttachmentPicker.IMAGE_GALLERY -> ContentPickerHelper.getItemsResult(data)
                            AttachmentPicker.IMAGE_CAMERA -> listOf(IntentHelper.getTempCameraImage(context))
                            AttachmentPicker.VIDEO_GALLERY, AttachmentPicker.VIDEO_CAMERA, AttachmentPicker.DOCUMENT -> buildSet<Uri> {
                                data?.data?.let(::add)
                                data?.clipData?.let { addAll(IntentHelper.clipDataToListOfUris(it)) }
                            }
                            else -> listOf()
                        }.filterNotNull()

                        // filterNotNull has already removed null Uris, so an empty list here means
                        // nothing usable was picked and the state stays unchanged.
                        if (result.isNotEmpty()) {
                            // Each Uri gets a fresh random id as its key and is marked as an
                            // upload, which later sends loadFile down the upload branch.
                            val galaxyFiles = result.map {
                                FilesComponentFile(
                                    fileId = uuidUtil.random(),
                                    isUpload = true,
                                    previewUri = it
                                )
                            }
                            reduceState(FilesStateReducer(this, galaxyFiles))
                            launchOnIO { uploadFilesFlow(galaxyFiles, requestCode) }
                        }
                    }
                }
            }

            is FilesComponentIntent.OnLoadFileClick -> {
                loadFile(intent.fileId)
            }

            is FilesComponentIntent.OnDeleteFileClick -> {
                // The entry is removed under stateLock first. From then on, the event filter drops
                // this id and updateFileState ignores it, so late events cannot bring it back.
                // After that, the running load is stopped if the intent has an attachment id, and
                // the stored file is deleted.
                launchOnIO(block = {
                    synchronized(stateLock) {
                        val updateSelectedItemsList = currentState.loadingFilesState.toMutableMap()
                        updateSelectedItemsList.remove(intent.syncId)
                        reduceState { copy(loadingFilesState = updateSelectedItemsList) }
                    }
                    intent.attachmentId?.let { filesComponentInteractor.stopLoading(it) }
                    filesComponentInteractor.deleteFile(intent.syncId)
                })
            }

            is FilesComponentIntent.OnDestroy -> {
                // Stops every load whose entry has a payload with an attachment id. Entries
                // without either are skipped.
                currentState.loadingFilesState.values.map { it.payload?.attachmentId }.filterNotNull().forEach {
                    filesComponentInteractor.stopLoading(it)
                }
            }

            is FilesComponentIntent.OnDone -> when (currentState.mode) {
                is FilesComponentMode.Upload -> launchOnIO(block = {
                    val states = filesComponentInteractor.getFilesState(
                        currentState.loadingFilesState.mapNotNull { (id, state) -> id.takeIf { state.loadingState is FileLoadingState.Completed } }
                    )
                    val filesToUpload = states.mapNotNull { it?.payload }
                    if (filesToUpload.isNotEmpty()) {
                        // Reached in Upload mode. Only ids whose state is Completed are looked up,
                        // and results or payloads that come back null are dropped. If nothing is
                        // left, no effect is sent and the screen stays open.
                        sendEffect { FilesComponentEffect.SendFiles(filesToUpload) }
                    }
                })

                else -> sendEffect { FilesComponentEffect.Close }
            }

            is FilesComponentIntent.OnPermissionsForPickAttachmentGranted -> attachmentPicker.pick(
                intent.pickerType,
                if (intent.isOnlyOneFile) 9 else 0
            )
        }
    }

    /**
     * Close is sent before the interactor opens the attachment.
     */
    internal fun openReader(attachment: Attachment) {
        sendEffect { FilesComponentEffect.Close }
        filesComponentInteractor.openFile(attachment)
    }

    /**
     * Starts the transfer of one entry, choosing upload or download by its isUpload flag. The
     * state is set to PreparingForLoad before the entry is read, and for an unknown id that update
     * does nothing. If the entry or its payload is missing, the file is marked Error, which is
     * also a no-op for unknown ids, and an error snackbar is shown.
     */
    internal fun loadFile(fileId: String) {
        updateFileState(fileId, FileLoadingState.PreparingForLoad)
        val loadingFile = currentState.loadingFilesState[fileId]
        loadingFile?.payload?.let {
            val filesLoadingChannel =
                if (loadingFile.isUpload) {
                    filesComponentInteractor.uploadFile(
                        chatId = it.groupChatId,
                        syncId = it.syncId,
                        createdAt = it.insertedAt,
                        name = it.name,
                        type = it.type,
                        data = attachmentMapper.dbToAttachmentData(it),
                        attachmentId = it.attachmentId,
                    )
                } else {
                    // Downloads use the symmetric key held in state, and the stored Attachment is
                    // converted by toMessageAttachment.
                    filesComponentInteractor.downloadFile(
                        it.groupChatId,
                        it.syncId,
                        it.insertedAt,
                        currentState.symKeyForFiles,
                        toMessageAttachment(it),
                        false
                    )
                }
            // The flow only starts running here, collected in viewModelScope. Any failure upstream
            // marks this entry Error and ends its flow.
            filesLoadingChannel.catch { updateFileState(loadingFile.fileId, FileLoadingState.Error) }.flowOnIO().launchIn(viewModelScope)
        } ?: run {
            updateFileState(fileId, FileLoadingState.Error)
            sendEffect {
                FilesComponentEffect.ShowErrorSnackbar(
                    R.string.attachment_error_load_file
                )
            }
        }
    }

    /**
     * [antivirusStatus] values:
     * 1 - antivirus failure, the file is loaded again after a delay
     * 2 - threat found
     * 3 - no threats found
     * [restrictedReason] values:
     * 1 - access restricted
     */
    internal fun updateFileState(
        fileId: String,
        newState: FileLoadingState,
        antivirusStatus: Int? = null,
        restrictedReason: Int? = null
    ) {
        // Both optional fields are written on every call, so a call that leaves them out clears
        // any earlier antivirus status or restriction. An unknown fileId leaves the state
        // unchanged and schedules nothing.
        synchronized(stateLock) {
            val loadingFile = currentState.loadingFilesState[fileId]
            if (loadingFile != null) {
                val updateLoadingFileItem =
                    loadingFile.copy(loadingState = newState, antivirusStatus = antivirusStatus, restrictedReason = restrictedReason)
                // A new map with the replaced entry is handed to the reducer, so the current map
                // is never changed in place.
                val updateLoadingListItems = currentState.loadingFilesState.toMutableMap()
                updateLoadingListItems[fileId] = updateLoadingFileItem

                reduceState { copy(loadingFilesState = updateLoadingListItems) }
                if (antivirusStatus == ANTIVIRUS_STATE_CHECKING) {
                    // Example: an antivirus failure event posts a callback for this id to the main
                    // looper, run 2000 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(this, fileId, 1), 2000)
                }
            }
        }
    }

    /**
     * Converts a stored Attachment to the message form by its type string, copying only the fields
     * that each type uses. A link maps urlTitle and urlText to title and description and uses the
     * preview as its image. A contact puts payload, name and preview into the contact fields. Any
     * other type yields a MessageAttachment built with all default values.
     */
    internal fun toMessageAttachment(attachment: Attachment): MessageAttachment = when (attachment.type) {
        "image" -> MessageAttachment(
            type = "image",
            fileId = attachment.fileId,
            file = attachment.payload,
            fileName = attachment.name,
            fileSize = attachment.size,
            fileMimeType = attachment.mimeType,
            filePreview = attachment.preview,
            filePreviewWidth = attachment.filePreviewWidth,
            filePreviewHeight = attachment.filePreviewHeight,
            chunkSize = attachment.chunkSize,
            blurPreviewFile = attachment.blurPreviewFile,
            fileHash = attachment.fileHash,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo
        )

        "video" -> MessageAttachment(
            type = "video",
            fileId = attachment.fileId,
            file = attachment.payload,
            fileName = attachment.name,
            fileSize = attachment.size,
            fileMimeType = attachment.mimeType,
            filePreview = attachment.preview,
            filePreviewWidth = attachment.filePreviewWidth,
            filePreviewHeight = attachment.filePreviewHeight,
            chunkSize = attachment.chunkSize,
            duration = attachment.duration,
            blurPreviewFile = attachment.blurPreviewFile,
            fileHash = attachment.fileHash,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo
        )

        "voice" -> MessageAttachment(
            type = "voice",
            fileId = attachment.fileId,
            file = attachment.payload,
            fileSize = attachment.size,
            fileMimeType = attachment.mimeType,
            chunkSize = attachment.chunkSize,
            duration = attachment.duration,
            fileHash = attachment.fileHash,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo
        )

        "document" -> MessageAttachment(
            type = "document",
            fileId = attachment.fileId,
            file = attachment.payload,
            fileName = attachment.name,
            fileSize = attachment.size,
            fileMimeType = attachment.mimeType,
            chunkSize = attachment.chunkSize,
            fileHash = attachment.fileHash,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo
        )

        "link" -> MessageAttachment(
            type = "link",
            fileId = attachment.fileId,
            chunkSize = attachment.chunkSize,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo,
            url = attachment.url,
            title = attachment.urlTitle,
            description = attachment.urlText,
            image = attachment.preview
        )

        "contact" -> MessageAttachment(
            type = "contact",
            fileId = attachment.fileId,
            fileHash = attachment.fileHash,
            fileEncryptionAlgo = attachment.fileEncryptionAlgo,
            chunkSize = attachment.chunkSize,
            contactFile = attachment.payload,
            contactName = attachment.name,
            contactImage = attachment.preview
        )

        else -> MessageAttachment()
    }
}
