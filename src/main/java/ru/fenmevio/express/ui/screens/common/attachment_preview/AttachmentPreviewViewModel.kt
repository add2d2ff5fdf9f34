/*
 * Drives the screen that previews picked media before they are sent to a chat. It keeps a list of
 * AttachmentPreview items and per-video quality options in MVI state, and changes that state in
 * response to intents from the view. On start it appends the initial URIs and loads the chat's
 * draft text, mentions, reply and connection type into the selected preview. Sending starts at
 * OnSendPreviewClick, which checks sizes against a limit and then either asks the view for an
 * image copy or calls saveAndSendPreviews directly. That method saves the previews and then either
 * sends one EventData per item as a list or, with no connection type, writes the caption back to
 * the chat draft.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import java.io.File
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.message.attachment.FileData
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.data.model.message.attachment.VideoData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.video.VideoHelper
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview
import timber.log.Timber
import unnamed.FileLimitExceedsLambda

/**
 * initialAttachments is used once in init and not kept. fileHelper is the only internal
 * dependency; the others are private.
 */
class AttachmentPreviewViewModel(
    initialState: AttachmentPreviewState,
    initialAttachments: List<Uri>,
    private val sendMessageInteractor: SendMessageInteractor,
    private val attachmentFileSaver: AttachmentFileSaver,
    private val uuidUtil: UuidUtil,
    internal val fileHelper: FileHelper,
    private val videoHelper: VideoHelper,
    private val chatsDao: ChatsDao,
    private val attachmentSaveInteractor: AttachmentSaveInteractor,
    private val mentionMapper: MentionMapper,
    private val markdownInteractor: MarkdownInteractor,
    private val chatMentionsInteractor: ChatMentionsInteractor,
    private val userStateProvider: UserStateProvider,
) : MviViewModel<AttachmentPreviewState, AttachmentPreviewEffect, AttachmentPreviewIntent>(
    initialState
) {

    init {
        // The initial URIs are added first; the coroutine below then writes the chat draft into
        // whichever preview is selected when its reducer runs.
        addAttachments(initialAttachments)
        launchOnIO {
            // Reads the chat by id to get its stored draft input, mentions, reply and connection
            // type.
            val chat = chatsDao.getById(currentState.chatState.chatId).awaitSingle()
            // Returns a pair: first is the draft text and second is the mention list. Both are
            // used below. A null stored input is passed as an empty string.
            val userInputWithMentions =
                chatMentionsInteractor.getTextWithMentions(chat.userInput ?: "", chat.mentions)

            // The caption is kept without mentions, and the mentions are stored separately on the
            // preview. getBodyWithMentions puts them back at send time. A null result becomes an
            // empty string.
            val userInput = chatMentionsInteractor.removeAllMentionFromText(
                userInputWithMentions.first,
                userInputWithMentions.second
            ) ?: ""

            reduceState {
                // Only myConnType and draftReply come from the chat. saveAndSendPreviews uses
                // myConnType to choose between sending and saving a draft, and it attaches
                // draftReply to the first message only.
                val chatState = currentState.chatState.copy(
                    myConnType = chat.myConnType,
                    draftReply = chat.reply,
                )
                // The list is copied and then replaced in state. The draft lands on the preview at
                // selectedPreviewPosition, which is not necessarily the first one.
                val attachmentPreviews = currentState.attachmentPreviews.toMutableList()
                val updateAttachment = attachmentPreviews[currentState.selectedPreviewPosition].copy(
                    message = userInput,
                    mentions = userInputWithMentions.second,
                )
                attachmentPreviews[currentState.selectedPreviewPosition] = updateAttachment
                currentState.copy(
                    attachmentPreviews = attachmentPreviews,
                    chatState = chatState
                )
            }
        }
    }

    private fun getBodyWithMentions(
        message: String,
        mentions: List<MentionVo>?
    ): Pair<String, List<Mention>> {
        // With null or empty mentions, both link processing and id replacement are skipped, and
        // the text is returned as given.
        if (mentions.isNullOrEmpty()) {
            return message to emptyList()
        }

        val sb = StringBuilder(message)
        // Ascending order matters because each insert shifts later text to the right. Each
        // positionStart is therefore treated as an offset in text that already holds the earlier
        // names. StringBuilder.insert throws if a position is beyond the current length.
        for (mention in mentions.sortedBy { it.positionStart }) {
            sb.insert(mention.positionStart, mention.name)
        }
        val resultString = sb.toString()

        val processedMsg = markdownInteractor.processLinks(resultString)

        val mentionsMapped = mentionMapper.mapMentionVoToMention(mentions)
        val replacedText = chatMentionsInteractor.replaceTextMentionsToIds(
            processedMsg,
            mentionsMapped
        )

        return replacedText to mentionsMapped
    }

    /**
     * Appends one AttachmentPreview per URI with a fresh random id, MIME type and size. For a
     * video with a known size and URI, it also records the sending qualities and a default
     * selected index, keyed by preview id. All of this goes into state in a single reduceState
     * call.
     */
    fun addAttachments(attachments: List<Uri>) {
        val currentAttachments = currentState.attachmentPreviews.toMutableList()

        val videoQuality = currentState.videoQualitySettings
        // Mutable copies of both maps, so entries for new videos are added without touching the
        // maps held in the current state.
        val videoQualitiesOptions = videoQuality.qualitiesMap.toMutableMap()
        val videoQualityPositions = videoQuality.selectedQualityOptions.toMutableMap()
        val newAttachments = attachments.map { uri ->
            val id = uuidUtil.random()
            val mimeType = fileHelper.getMimeType(uri)
            // May be null; the size check in OnSendPreviewClick treats a null size as never over
            // the limit.
            val fileSize = fileHelper.getSizeFromUri(uri)

            val attachmentPreview = AttachmentPreview(
                id = id,
                mimeType = mimeType,
                uri = uri,
                fileSize = fileSize
            )

            // A video with no known size or URI gets no quality entry. Later code then falls back
            // to Original quality or to the raw fileSize.
            if (attachmentPreview.isVideo() && attachmentPreview.fileSize != null && attachmentPreview.uri != null) {
                val qualities = videoHelper.getSendingQualities(
                    videoUri = attachmentPreview.uri,
                    originalSize = attachmentPreview.fileSize
                )
                // The default is the second-to-last option: with options [A, B, C] it is B. With a
                // single option, size - 2 is -1, getOrNull gives null, and Original is used.
                // indexOfFirst then stores -1 if no option has the Original type.
                val defaultQuality =
                    qualities.getOrNull(qualities.size - 2)?.type ?: MediaQualityType.Original
                videoQualitiesOptions[attachmentPreview.id] = qualities
                videoQualityPositions[attachmentPreview.id] = qualities.indexOfFirst {
                    it.type == defaultQuality
                }
            }

            attachmentPreview
        }
        currentAttachments += newAttachments
        reduceState {
            currentState.copy(
                attachmentPreviews = currentAttachments,
                videoQualitySettings = videoQuality.copy(
                    qualitiesMap = videoQualitiesOptions,
                    selectedQualityOptions = videoQualityPositions
                )
            )
        }
    }

    /**
     * Runs on IO in two stages. First each preview is saved as a file to get a CompressedImage.
     * Then, if a connection type is known, all previews are sent as messages. Otherwise the edited
     * files are deleted and the first preview's caption is stored as the chat draft. Each branch
     * clears isAttachmentsCreating; only the draft branch and a successful send emit Close.
     */
    fun saveAndSendPreviews() {
        launchOnIO {
            val previewsSnapshot = currentState.attachmentPreviews

            // A preview that fails to save is sent without a compressed image
            val saveResults: Map<String, CompressedImage?> =
                previewsSnapshot.associate { preview ->
                    preview.id to try {
                        // The edited copy is saved when it is set; otherwise the original is
                        // saved. The file name falls back to the preview id when there is no URI
                        // or no name.
                        val sourceUri = preview.editedUri ?: preview.uri
                        val filename = sourceUri?.let { fileHelper.getNameFromUri(it) } ?: preview.id
                        // Anything that is not an image is saved with type "video".
                        val type = if (preview.isImage()) "image" else "video"
                        // An empty source, a null from getOrNull, or an exception all leave this
                        // preview's entry null, and the null is later copied into its preview
                        // field.
                        attachmentSaveInteractor.savePreviewAsFile(
                            type = type,
                            attachmentId = preview.id,
                            fileName = filename,
                            sourceUri = sourceUri
                        ).awaitFirstOrNull()?.getOrNull()
                    } catch (e: Exception) {
                        null
                    }
                }

            // Исходные AttachmentPreview с уже сохранённым результатом compress
            val updatedPreviews = currentState.attachmentPreviews.map { preview ->
                preview.copy(preview = saveResults[preview.id])
            }

            // myConnType is filled in by init from the chat. While it is null, the else branch
            // keeps the content as a draft instead of sending it.
            val myConnType = currentState.chatState.myConnType
            if (myConnType != null) {
                reduceState { currentState.copy(isAttachmentsCreating = true) }

                val videoQuality = currentState.videoQualitySettings
                // Builds one EventData per preview, in list order, and sends them all in a single
                // sendList call.
                val messages = updatedPreviews.mapIndexed { index, preview ->
                    val kind = if (preview.isImage()) "image" else "video"
                    // A missing caption becomes an empty string; the trimmed caption is then
                    // passed to getBodyWithMentions with the stored mentions.
                    val body = preview.message?.trim() ?: ""
                    val bodyWithMentions = getBodyWithMentions(body, preview.mentions)

                    // The draft reply is attached only to the first message of the batch.
                    val reply = if (index == 0) currentState.chatState.draftReply else null

                    val attachment = if (preview.isVideo()) {
                        // Uses the stored index, or the last option when no index is stored. An
                        // out-of-range index, such as -1 from addAttachments, gives null and falls
                        // back to Original. A video with no options also gets Original.
                        val qualityType = videoQuality.qualitiesMap[preview.id]?.let { qualities ->
                            val pos = videoQuality.selectedQualityOptions[preview.id]
                                ?: qualities.lastIndex
                            qualities.getOrNull(pos)?.type ?: MediaQualityType.Original
                        } ?: MediaQualityType.Original
                        // Videos always send their original uri; an editedUri is used only for
                        // images.
                        AttachmentData(
                            kind,
                            videoData = VideoData(
                                uri = preview.uri,
                                preview = preview.preview,
                                sendQuality = qualityType
                            )
                        )
                    } else {
                        // For images the edited copy, when present, replaces the original uri.
                        val uri = preview.editedUri ?: preview.uri
                        AttachmentData(
                            kind,
                            fileData = FileData(
                                uri = uri,
                                preview = preview.preview,
                            )
                        )
                    }

                    EventData(
                        type = kind,
                        body = bodyWithMentions.first,
                        metaData = MetaData(mentions = bodyWithMentions.second, reply = reply),
                        attachmentData = attachment,
                    )
                }

                // runCatching captures and logs any failure of sendList. On failure the flag is
                // cleared and the coroutine returns without Close, so the chat draft is left
                // untouched and the screen stays open.
                val sendResult = runCatching {
                    sendMessageInteractor.sendList(
                        chatId = currentState.chatState.chatId,
                        myConnType = myConnType,
                        dataList = messages,
                    ).await()
                }.onFailure { e -> Timber.e(e) }
                if (sendResult.isFailure) {
                    reduceState { currentState.copy(isAttachmentsCreating = false) }
                    return@launchOnIO
                }

                // The chat draft is cleared only after a successful send: mentions, input and
                // reply are each set to null. The input and reply updates are awaited in turn.
                chatsDao.updateMentions(currentState.chatState.chatId, null)
                chatsDao.updateUserInput(currentState.chatState.chatId, null).await()
                chatsDao.updateReply(currentState.chatState.chatId, null).await()

                reduceState {
                    currentState.copy(
                        isAttachmentsCreating = false,
                    )
                }
                // withResult = true is emitted only on this successful-send path. The draft branch
                // and the delete-all path close with false.
                sendEffect {
                    AttachmentPreviewEffect.Close(withResult = true)
                }
            } else {
                // Without a connection type nothing is sent, so the edited copies are deleted.
                // File(it.toString()) treats each URI string as a file path.
                currentState.attachmentPreviews.mapNotNull { it.editedUri }.forEach {
                    val imageFile = File(it.toString())
                    fileHelper.deleteFile(file = imageFile)
                }
                // Only the first preview's caption and mentions become the chat draft; captions on
                // the other previews are dropped.
                val firstAttachment = currentState.attachmentPreviews.firstOrNull()
                firstAttachment?.let {
                    val message = firstAttachment.message
                    val mentions = firstAttachment.mentions
                    val mentionsLessMessage =
                        chatMentionsInteractor.removeAllMentionFromText(message, mentions)

                    // The mentions are saved with the full caption, while the stored user input is
                    // the mention-free text, trimmed, or null if removal returns null.
                    chatMentionsInteractor.saveMentions(currentState.chatState.chatId, message, mentions)
                    chatsDao.updateUserInput(currentState.chatState.chatId, mentionsLessMessage?.trim()).await()
                }

                reduceState { currentState.copy(isAttachmentsCreating = false) }
                sendEffect {
                    AttachmentPreviewEffect.Close(withResult = false)
                }
            }
        }
    }

    /**
     * Dispatches each view intent. Most branches either emit an effect for the view or replace
     * state via reduceState. Many of them index attachmentPreviews with selectedPreviewPosition,
     * so that position must stay within the list.
     */
    override fun handleIntent(intent: AttachmentPreviewIntent) {
        when (intent) {

            AttachmentPreviewIntent.OnAddMediaClick -> {
                sendEffect {
                    // The picker type depends only on whether the selected preview is an image.
                    // The current preview count is passed as selectedElementsCount.
                    val mediaType =
                        if (currentState.attachmentPreviews[currentState.selectedPreviewPosition].isImage())
                            1
                        else 3

                    AttachmentPreviewEffect.OpenAddMedia(
                        pickerType = mediaType,
                        selectedElementsCount = currentState.attachmentPreviews.size,
                    )
                }
            }

            AttachmentPreviewIntent.OnSendPreviewClick -> {

                // Upload limit in bytes
                val fileLimit = if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) {
                    // The larger limit applies only when ctsStatus is CONNECTED; every other
                    // status gets the smaller one.
                    1073741824L
                } else {
                    25000000L
                }

                // Checks every preview. A video uses the size of its selected quality option, with
                // a missing index taken as the last option. The raw fileSize is used when there
                // are no options or the index is out of range.
                currentState.attachmentPreviews.forEach { item ->

                    val fileSize = if (item.isVideo()) {
                        val videoQuality = currentState.videoQualitySettings
                        videoQuality.qualitiesMap[item.id]?.let { qualities ->
                            val selectedOptions =
                                videoQuality.selectedQualityOptions[item.id] ?: qualities.lastIndex
                            qualities.getOrNull(selectedOptions)
                        }?.size ?: item.fileSize
                    } else {
                        item.fileSize
                    }
                    
                    // An unknown size maps to Long.MIN_VALUE, so it never exceeds the limit.
                    // Because forEach is inline, this return leaves handleIntent: the first
                    // oversized item emits FileLimitExceedsLambda, and nothing is sent or flagged.
                    if ((fileSize ?: Long.MIN_VALUE) > fileLimit) {
                        sendEffect(
                            FileLimitExceedsLambda(
                                attachmentPreview = item,
                                fileSizeLimit = fileLimit,
                                viewModel = this@AttachmentPreviewViewModel,
                            )
                        )
                        return
                    }
                }
                // For an image, saveAndSendPreviews is not called in this branch. Within this
                // class it is otherwise called from the SendAttachmentsAfterSaving and
                // OnSaveBeforeSendReady branches.
                reduceState { currentState.copy(isAttachmentsCreating = true) }
                val currentAttachment =
                    currentState.attachmentPreviews[currentState.selectedPreviewPosition]
                // Only the selected preview's type decides which path is taken, even when the list
                // mixes images and videos.
                if (currentAttachment.isImage()) {
                    sendEffect {
                        AttachmentPreviewEffect.CreateCopyOfImageForSending(
                            imagePath = attachmentFileSaver.getTmpImagePath(),
                            currentAttachmentPreview = currentAttachment,
                            currentAttachmentPosition = currentState.selectedPreviewPosition,
                        )
                    }
                } else {
                    saveAndSendPreviews()
                }
            }

            AttachmentPreviewIntent.OnUndoClick -> {
                sendEffect {
                    AttachmentPreviewEffect.Undo(currentState.attachmentPreviews[currentState.selectedPreviewPosition])
                }
            }

            is AttachmentPreviewIntent.OnVideoQualityChange -> {
                // Stores the chosen index under the selected preview's id even if it is not a
                // video. Only ids that have a qualitiesMap entry are read back.
                val videoQuality = currentState.videoQualitySettings
                val newPositions = videoQuality.selectedQualityOptions.toMutableMap()
                newPositions[currentState.attachmentPreviews[currentState.selectedPreviewPosition].id] =
                    intent.position
                reduceState {
                    currentState.copy(
                        videoQualitySettings = videoQuality.copy(
                            selectedQualityOptions = newPositions
                        )
                    )
                }
            }

            AttachmentPreviewIntent.PrepareForCropping -> {
                sendEffect {
                    AttachmentPreviewEffect.OpenCropImageActivity(
                        savePath = attachmentFileSaver.getTmpImagePath(),
                        currentAttachment = currentState.attachmentPreviews[currentState.selectedPreviewPosition],
                        currentAttachmentPosition = currentState.selectedPreviewPosition,
                    )
                }
            }

            //state changes

            is AttachmentPreviewIntent.SetDrawing -> {
                // Toggles the mode: DRAWING switches off to NONE, and any other mode switches to
                // DRAWING.
                val mode = if (currentState.editingMode == EditingMode.DRAWING)
                    EditingMode.NONE
                else EditingMode.DRAWING
                reduceState { currentState.copy(editingMode = mode) }
            }

            is AttachmentPreviewIntent.SetEditingText -> {
                // Sets the mode unconditionally, unlike the toggles; OnTextSaved returns it to
                // NONE.
                reduceState { currentState.copy(editingMode = EditingMode.TEXT_EDITING) }
            }

            is AttachmentPreviewIntent.SetAddingText -> {
                val mode = if (currentState.editingMode == EditingMode.TEXT_ADDING)
                    EditingMode.NONE
                else EditingMode.TEXT_ADDING
                reduceState { currentState.copy(editingMode = mode) }
            }

            is AttachmentPreviewIntent.OnImageCropped -> {
                // Only the selected item receives the cropped content as editedUri; its original
                // uri is kept for videos and as a fallback.
                val updatedItems = currentState.attachmentPreviews.mapIndexed { index, item ->
                    if (index != currentState.selectedPreviewPosition) return@mapIndexed item

                    return@mapIndexed item.copy(
                        editedUri = intent.content,
                    )
                }
                reduceState {
                    currentState.copy(attachmentPreviews = updatedItems)
                }
            }

            is AttachmentPreviewIntent.OnDeleteImageClick -> {
                val itemsCopy = currentState.attachmentPreviews.toMutableList()

                // Removes the selected item from the copy using equality-based remove, which drops
                // the first matching element.
                with(itemsCopy) { remove(itemsCopy[currentState.selectedPreviewPosition]) }

                // Deleting the only remaining preview closes the screen without a result, rather
                // than storing an empty list.
                if (itemsCopy.isEmpty()) {
                    sendEffect { AttachmentPreviewEffect.Close(withResult = false) }
                } else {
                    // If the deleted item was last in the old list, the selection moves back one;
                    // otherwise the same index now shows the next item. Example: with 3 items,
                    // removing position 2 selects 1, while removing position 0 keeps 0, now
                    // showing the former second item.
                    reduceState {
                        copy(
                            attachmentPreviews = itemsCopy,
                            selectedPreviewPosition =
                            if (currentState.selectedPreviewPosition == currentState.attachmentPreviews.lastIndex)
                                currentState.selectedPreviewPosition - 1
                            else currentState.selectedPreviewPosition
                        )
                    }
                }
            }

            is AttachmentPreviewIntent.OnAttachmentsAdded -> {
                addAttachments(intent.attachmentsList)
            }

            is AttachmentPreviewIntent.OnLoadPrevImgError -> {
                sendEffect {
                    ShowSnackbarExtEffect.Default(
                        if (intent.isImage)
                            R.string.photo_preview_error_loading_image
                        else R.string.video_preview_error_loading_video
                    )
                }
                // After a load error, isViewInitializing is set to true. OnPreviewLoaded clears it
                // only when the last preview's uri reports as loaded.
                reduceState { copy(isViewInitializing = true) }

            }

            is AttachmentPreviewIntent.OnPageChanged -> {
                reduceState { currentState.copy(selectedPreviewPosition = intent.selectedPage) }
            }

            is AttachmentPreviewIntent.OnPreviewLoaded -> {
                // Only the last preview in the list counts, so initialization ends when the most
                // recently appended item has loaded.
                val currentPreview = currentState.attachmentPreviews.lastOrNull()
                if (currentPreview?.uri == intent.uri)
                    reduceState { copy(isViewInitializing = false) }
            }

            is AttachmentPreviewIntent.SendAttachmentsAfterSaving -> {
                // Records the saved copy as the editedUri of the preview whose id matches.
                val updated = currentState.attachmentPreviews.map { item ->
                    if (item.id == intent.attachmentId) item.copy(editedUri = intent.uri)
                    else item
                }
                reduceState {
                    val sendingState = this.sendingState
                    // Counts down pending saves. The first such intent starts from filesForSave -
                    // 1, and each later one subtracts one. Example: with filesForSave 3, the count
                    // goes 2, 1, then 0, and sending starts at 0.
                    val newSendingState = if (sendingState is SendingState.SaveBeforeSend) {
                        sendingState.copy(pendingSavings = sendingState.pendingSavings - 1)
                    } else {
                        SendingState.SaveBeforeSend(pendingSavings = intent.filesForSave - 1)
                    }
                    copy(
                        attachmentPreviews = updated,
                        sendingState = newSendingState,
                    )
                }

                val sendState = currentState.sendingState
                // At zero the state goes back to Idle before saveAndSendPreviews runs, so a later
                // batch starts a fresh count.
                if (sendState is SendingState.SaveBeforeSend && sendState.pendingSavings == 0) {
                    reduceState { copy(sendingState = SendingState.Idle) }
                    saveAndSendPreviews()
                }
            }

            is AttachmentPreviewIntent.OnSaveBeforeSendReady -> {
                saveAndSendPreviews()
            }

            is AttachmentPreviewIntent.OnSaveBeforeSendError -> {
                // Only the sending state is reset here; isAttachmentsCreating is not changed by
                // this branch.
                reduceState { copy(sendingState = SendingState.Idle) }
            }

            is AttachmentPreviewIntent.OnTextSaved -> {
                reduceState { copy(editingMode = EditingMode.NONE) }
            }

            is AttachmentPreviewIntent.InputChanged -> {
                // The caption is stored without mentions. Mention positions are recomputed from
                // the full edited text, using the mentions already stored on the selected preview.
                reduceState {
                    val attachmentPreviews = this.attachmentPreviews.toMutableList()
                    val updatedAttachment =
                        attachmentPreviews[selectedPreviewPosition].copy(
                            message = chatMentionsInteractor.removeAllMentionFromText(
                                text = intent.editable.toString(),
                                mentionVoList = attachmentPreviews[selectedPreviewPosition].mentions,
                            ),
                            mentions = chatMentionsInteractor.setMentionsPositions(
                                text = intent.editable.toString(),
                                mentionVoList = attachmentPreviews[selectedPreviewPosition].mentions,
                            )
                        )

                    attachmentPreviews[selectedPreviewPosition] = updatedAttachment

                    copy(attachmentPreviews = attachmentPreviews)
                }
            }

            is AttachmentPreviewIntent.LoadMentions -> {
                val chatId = currentState.chatState.chatId
                // The query token type selects the mentions list mode. Any type other than "user",
                // "contact" or "chat" gives null, and no effect is sent.
                val mode = when (intent.queryToken.tokenType) {
                    "user" -> MentionsComponentFragment.Mode.UserMentionsForChat(
                        chatId
                    )
                    "contact" -> MentionsComponentFragment.Mode.UserMentions
                    "chat" -> MentionsComponentFragment.Mode.ChatMentionsForChat
                    else -> null
                }

                mode?.let {
                    sendEffect {
                        AttachmentPreviewEffect.OpenMentionsFragment(
                            mode = it,
                            keywords = intent.queryToken.keywords,
                            explicitString = intent.queryToken.explicitString
                        )
                    }
                }
            }

            is AttachmentPreviewIntent.OnMentionAdded -> {
                // Appends the new mention and recomputes all positions against the full text. The
                // mention-free caption is then derived from those positions.
                reduceState {
                    val attachmentPreviews = currentState.attachmentPreviews.toMutableList()
                    val updatedMentions = attachmentPreviews[currentState.selectedPreviewPosition]
                        .mentions.orEmpty().toMutableList()
                    updatedMentions.add(intent.mentionVo)
                    val positionedMentions = chatMentionsInteractor.setMentionsPositions(
                        text = intent.text,
                        mentionVoList = updatedMentions,
                    )

                    val updatedAttachment =
                        attachmentPreviews[currentState.selectedPreviewPosition].copy(
                            message = chatMentionsInteractor.removeAllMentionFromText(
                                text = intent.text,
                                mentionVoList = positionedMentions
                            ),
                            mentions = positionedMentions
                        )
                    attachmentPreviews[currentState.selectedPreviewPosition] = updatedAttachment
                    currentState.copy(attachmentPreviews = attachmentPreviews)
                }
            }

            is AttachmentPreviewIntent.OnMentionRemoved -> {
                reduceState {
                    val attachmentPreviews = currentState.attachmentPreviews.toMutableList()
                    val updatedMentions = attachmentPreviews[currentState.selectedPreviewPosition]
                        .mentions.orEmpty().toMutableList()
                    // Drops the first MentionVo equal to the given one. If none matches, positions
                    // and caption are still recomputed from the text.
                    updatedMentions.remove(intent.mentionVo)
                    val positionedMentions = chatMentionsInteractor.setMentionsPositions(
                        text = intent.text,
                        mentionVoList = updatedMentions,
                    )
                    val updatedAttachment =
                        attachmentPreviews[currentState.selectedPreviewPosition].copy(
                            message = chatMentionsInteractor.removeAllMentionFromText(
                                text = intent.text,
                                mentionVoList = positionedMentions
                            ),
                            mentions = positionedMentions
                        )
                    attachmentPreviews[currentState.selectedPreviewPosition] = updatedAttachment
                    currentState.copy(attachmentPreviews = attachmentPreviews)
                }
            }
        }
    }
}
