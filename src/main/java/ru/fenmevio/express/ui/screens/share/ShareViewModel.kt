/*
 * Runs the share screen: it builds the first state from the share mode and the launching intent,
 * then turns each ShareIntent into state reductions and one-shot effects. On start it checks
 * external attachments against a count limit and a size limit. If the target is preselected it
 * processes them at once; otherwise it waits for OnSendClick. Processing takes one of three paths:
 * editing a single vCard, a preview flow for images or videos going to one target, or a direct
 * send. A direct send can copy files locally, resolves the target chats, and sends the same events
 * to every target in parallel. progressState is SENDING for the whole send and goes back to IDLE
 * afterwards, whether the send succeeded or failed.
 */
package ru.fenmevio.express.ui.screens.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.InvalidShareDataException
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import timber.log.Timber
import unnamed.ChatForNotesLoader
import unnamed.ChatsComponentStateReducer
import unnamed.CloseShareEffectLambda
import unnamed.FileSizeLimitLambda
import unnamed.ErrorOrLinkConsumer
import unnamed.NetworkErrorToastProvider
import unnamed.PreviewPrepareReducer
import unnamed.SendSharedAttachments
import unnamed.SetSendingStateLambda
import unnamed.ShareCloseEffect
import unnamed.ShareCloseEffectFactory
import unnamed.ShareForwardAction
import unnamed.ShareInvalidToastFactory
import unnamed.ShareLimitOverheadEffectProvider
import unnamed.ShareSelectionReducer
import unnamed.ShareStateReducer
import unnamed.StartedShareStateReducer
import unnamed.UnexpectedErrorEffectProvider

@SuppressLint("StaticFieldLeak")
@SuppressWarnings("TooManyFunctions")
class ShareViewModel(
    mode: ShareMode,
    startIntent: Intent?,
    internal val sendMessageInteractor: SendMessageInteractor,
    internal val eventLinkAttachmentLoader: EventLinkAttachmentLoader,

    private val attachmentMapper: AttachmentMapper,
    internal val forwardMessageInteractor: ForwardMessageInteractor,
    internal val createChatInteractor: CreateChatInteractor,

    private val attachmentFileSaver: AttachmentFileSaver,
    private val uuidUtil: UuidUtil,

    private val userStateProvider: UserStateProvider,
    internal val fileHelper: FileHelper
) : MviViewModel<ShareState, ShareEffect, ShareIntent>(
    ShareState(
        mode = mode,
        attachmentsState = when (mode) {
            is ShareMode.Forward -> AttachmentsState.None
            is ShareMode.Share, is ShareMode.TargetShare -> AttachmentsState.ExternalShare(
                text = startIntent?.getStringExtra(Intent.EXTRA_TEXT)?.trim(),
                attachments = startIntent?.let(attachmentMapper::intentToAttachmentData).orEmpty()
            )
        },
        targetState = if (mode is ShareMode.TargetShare) {
            // A TargetShare already names its chat, so target selection is skipped.
            TargetState.Preselected(TargetChat(mode.chatId, mode.chatType, mode.myConnType))
        } else {
            TargetState.Selecting(emptyList())
        },
        isSearching = false,
        progressState = ProgressState.IDLE
    )
) {

    companion object {
        /**
         * The largest number of externally shared attachments allowed: 11 attachments trigger
         * ShareLimitOverheadEffectProvider on start.
         */
        const val SHARING_ATTACHMENT_MAX_COUNT = 10
    }

    internal suspend fun copyAttachmentsBeforeSend(attachments: List<AttachmentData>): List<AttachmentData> {
        // Attachments whose URI the saver already treats as local are kept as they are; only the
        // rest are copied.
        val (alreadyCopied, toCopy) = attachments.partition { attachmentFileSaver.isLocalAttachmentUri(getAttachmentUri(it)) }

        // An attachment in toCopy with no URI is dropped from the result, not passed through.
        val copied = toCopy.mapNotNull { attachmentData ->
            val uri = getAttachmentUri(attachmentData)
                ?: return@mapNotNull null

            // One random id serves both as the saved attachment's id and as the file name when the
            // type-specific data has no name.
            val cachedName = uuidUtil.random()
            val fileName = when (attachmentData.type) {
                "image" -> attachmentData.fileData?.name
                "video" -> attachmentData.videoData?.name
                "document" -> attachmentData.fileData?.name
                "contact" -> attachmentData.contactData?.name
                else -> null
            }

            // A non-null URI from getAttachmentUri means the matching fileData, videoData or
            // contactData exists, which is why the non-null assertions below hold for each type.
            attachmentFileSaver.saveMedia(
                attachmentId = cachedName,
                fileName = fileName ?: cachedName,
                imageUri = uri
            ).map { Uri.fromFile(it) }.map { newLocalUri ->
                when (attachmentData.type) {
                    "image" -> {
                        val newFileData = attachmentData.fileData!!.copy(uri = newLocalUri)
                        attachmentData.copy(fileData = newFileData)
                    }
                    "video" -> {
                        val newVideoData = attachmentData.videoData!!.copy(uri = newLocalUri)
                        attachmentData.copy(videoData = newVideoData)
                    }
                    "document" -> {
                        val newFileData = attachmentData.fileData!!.copy(uri = newLocalUri)
                        attachmentData.copy(fileData = newFileData)
                    }
                    "contact" -> {
                        val newContactData = attachmentData.contactData!!.copy(uri = newLocalUri)
                        attachmentData.copy(contactData = newContactData)
                    }
                    else -> attachmentData
                }
            }
        }
            .let { Observable.merge(it) }
            .toList()
            .await()

        // The Observables are merged, so copies come in completion order, not input order, and
        // come after the already local ones. If any save fails, await throws and the whole copy
        // fails.
        return (alreadyCopied + copied)
    }

    internal fun handleError(throwable: Throwable) {
        // The error is always logged before exactly one toast or error effect is chosen by
        // exception type.
        Timber.e(throwable)
        when (throwable) {
            is PhoenixClientNotConnectedException -> sendEffect(NetworkErrorToastProvider.instance)
            is InvalidShareDataException -> sendEffect(ShareInvalidToastFactory)
            else -> sendEffect(UnexpectedErrorEffectProvider)
        }
    }

    private fun mapAttachmentsToEvents(share: AttachmentsState.ExternalShare): List<EventData> {
        // Each attachment becomes its own event, and every event carries the same shared text as
        // its body. Two attachments with text "hi" give two events, each with body "hi".
        return share.attachments.map { attachment ->
            EventData(
                type = attachment.type,
                body = share.text,
                attachmentData = attachment
            )
        }
    }

    // Contacts need a suspend call that returns a personal chat id, so every entry becomes a
    // Single. The Singles are merged, so targets come back in completion order. Chat kinds not
    // listed are skipped, and one failing lookup fails the whole call.
    internal suspend fun mapSelectedChatsToTargets(chats: List<ChatListVO>) = chats.mapNotNull {
        when (it) {
            is ChatListVO.Chat -> Single.just(
                TargetChat(
                    chatId = it.chatId,
                    chatType = it.baseMeta.chatType,
                    connType = it.baseMeta.myConnType
                )
            )
            is ChatListVO.Contact -> rxSingle { createChatInteractor.returnPersonalChatByType(it.huid, it.chatType) }
                    .map { chatId -> TargetChat(chatId = chatId, chatType = "direct", connType = "direct") }
            is ChatListVO.Thread -> Single.just(
                TargetChat(
                    chatId = it.chatId,
                    chatType = "thread",
                    connType = it.parentChatMeta?.myConnType ?: "cts"
                )
            )
            else -> null
        }
    }
        .let { Single.merge(it) }
        .toList()
        .await()

    // Link previews are loaded and attached only after the send succeeds (ErrorOrLinkConsumer mode 1).
    private fun sendShareEventData(chatId: String, connType: String, attachments: List<EventData>): Completable {
        // ignoreElement drops sendList's result once the consumer has run, so callers only see
        // completion or error.
        return sendMessageInteractor.sendList(chatId, connType, attachments)
            .doOnSuccess(ErrorOrLinkConsumer(this, chatId, 1))
            .ignoreElement()
    }

    // Only image, video, document and contact attachments have a URI. The size check and the copy
    // step both skip any attachment for which this returns null.
    internal fun getAttachmentUri(attachmentData: AttachmentData) = when (attachmentData.type) {
        "image" -> attachmentData.fileData?.uri
        "video" -> attachmentData.videoData?.uri
        "document" -> attachmentData.fileData?.uri
        "contact" -> attachmentData.contactData?.uri
        else -> null
    }

    private fun sendShareToChats(
        share: AttachmentsState.ExternalShare,
        targetState: TargetState,
        needCopy: Boolean
    ) {
        launchOnIO {
            // SENDING is set inside the coroutine before any copying, so the copy step also counts
            // as sending.
            reduceState { copy(progressState = ProgressState.SENDING) }
            try {
                // needCopy is false for a single text or link and for an edited vCard, whose URI
                // comes straight from the edit result.
                val maybeCopiedShare = (if (needCopy) {
                    share.copy(attachments = this@ShareViewModel.copyAttachmentsBeforeSend(share.attachments))
                } else share)
                val events = mapAttachmentsToEvents(maybeCopiedShare)
                val targets = when (targetState) {
                    is TargetState.Selecting -> mapSelectedChatsToTargets(targetState.selectedChats)
                    is TargetState.Preselected -> listOf(targetState.targetChat)
                }

                // All targets are sent to in parallel. The first error fails the merge and goes to
                // handleError, and by then some targets may already have received the events.
                Completable.merge(
                    targets.map { target ->
                        sendShareEventData(target.chatId, target.connType, events)
                    }
                ).await()

                // A single target opens that chat; two or more selected chats close the screen
                // instead.
                if (targets.size == 1) {
                    openChat(targets.first().chatId)
                } else {
                    sendEffect { ShareEffect.Close }
                }
            } catch (e: Throwable) {
                handleError(e)
            }
            // Placed after the try/catch so progress returns to IDLE on success and on error
            // alike.
            reduceState { copy(progressState = ProgressState.IDLE) }
        }
    }

    private fun processAttachmentsState(attachmentsState: AttachmentsState) {
        // Forward mode has no external attachments to process.
        if (attachmentsState !is AttachmentsState.ExternalShare) return

        val attachments = attachmentsState.attachments
        // A lone contact with a URI is sent to vCard editing first, and the outcome comes back
        // through OnEditVCardResult.
        if (
            attachmentsState.attachments.size == 1 &&
            (attachments[0].type == "contact" && attachments[0].contactData?.uri != null)
        ) {
            sendEffect { ShareEffect.ShowEditVCard(attachments[0].contactData?.uri) }
            return
        }
        // The preview path needs three things: exactly one target, every attachment an image or a
        // video, and at least one fileData or videoData URI. Two images to one chat take the
        // preview path; an image plus a document goes to a direct send with copying.
        val imagesInsteadSending = currentState.targetState.let { it is TargetState.Preselected || it is TargetState.Selecting && it.selectedChats.size == 1 } &&
                attachments.filter { attachment -> attachment.type in listOf("image", "video") }.size == attachments.size &&
                (attachments.mapNotNull { attachment -> attachment.fileData?.uri }.isNotEmpty() || attachments.mapNotNull { attachment -> attachment.videoData?.uri }.isNotEmpty())

        if (imagesInsteadSending) {
            // The target state is read before PreviewPrepareReducer runs, so SendSharedAttachments
            // receives it as it was at this point.
            val targetState = currentState.targetState
            reduceState(PreviewPrepareReducer)
            launchOnIO {
                SendSharedAttachments(this@ShareViewModel, targetState, attachments)()
            }
        } else if (attachments.size == 1 && (attachments[0].type == "text" || attachments[0].type == "link")) {
            sendShareToChats(attachmentsState, currentState.targetState, false)
        } else sendShareToChats(attachmentsState, currentState.targetState, true)
    }

    fun openChat(chatId: String) {
        sendEffect { ShareEffect.OpenChat(chatId) }
    }

    override fun handleIntent(intent: ShareIntent) {
        when (intent) {
            ShareIntent.OnStart -> {
                // Returns early once startState is STARTED, so a repeated OnStart does not run the
                // checks again.
                if (currentState.startState == StartState.STARTED) return
                reduceState(StartedShareStateReducer)

                // The size limit used when CtsStatus is not CONNECTED.
                val attachmentLimit = 25_000_000L

                val currentAttachmentState = currentState.attachmentsState

                // The count check runs before the size check and only emits its effect; no close
                // effect is sent on this path.
                if (currentAttachmentState is AttachmentsState.ExternalShare && currentAttachmentState.attachments.size > SHARING_ATTACHMENT_MAX_COUNT) {
                    sendEffect(ShareLimitOverheadEffectProvider)
                    return
                }

                if (currentAttachmentState is AttachmentsState.ExternalShare) {
                    // When connected the limit is 1024 × 1024 × 1024 = 1,073,741,824, otherwise
                    // 25,000,000, so a file of size 30,000,000 passes only when connected.
                    val sizeLimit = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) 1024L * 1024L * 1024L else attachmentLimit
                    val attachmentsUris = currentAttachmentState.attachments.mapNotNull { getAttachmentUri(it) }

                    // An unknown size counts as 0 and always passes. The comparison is >=, so a
                    // size equal to the limit is rejected.
                    val exceededAttachmentUri = attachmentsUris.firstOrNull { (fileHelper.getSizeFromUri(it) ?: 0L) >= sizeLimit }

                    if (exceededAttachmentUri != null) {
                        // The limit effect is emitted before the close effect.
                        sendEffect(FileSizeLimitLambda(this, exceededAttachmentUri, sizeLimit))
                        sendEffect(ShareCloseEffectFactory)
                        return
                    }
                }

                // Only TargetShare processes attachments on start. Other modes hand off to
                // ChatForNotesLoader and wait for OnSendClick.
                if (currentState.mode is ShareMode.TargetShare) {
                    processAttachmentsState(attachmentsState = currentState.attachmentsState)
                } else launchOnIO { ChatForNotesLoader(this@ShareViewModel).load(this) }
            }
            is ShareIntent.OnSendClick -> {
                // A click with no selected chats is ignored and leaves state untouched.
                if (intent.selectedChats.isEmpty()) return
                // The selection is reduced first, so the branches below read state after
                // ShareSelectionReducer has run.
                reduceState(ShareSelectionReducer(intent))

                // TargetShare falls into the else branch, because its sending was already started
                // from OnStart.
                when (val currentMode = currentState.mode) {
                    is ShareMode.Share -> processAttachmentsState(currentState.attachmentsState)
                    is ShareMode.Forward -> {
                        val selectedChats = intent.selectedChats
                        // selectedChats is captured from the intent before the coroutine starts.
                        reduceState(SetSendingStateLambda)
                        launchOnIO {
                            ShareForwardAction(this@ShareViewModel, selectedChats, currentMode)
                        }
                    }
                    else -> Unit
                }
            }
            is ShareIntent.OnEditVCardResult -> {
                // A cancelled vCard edit closes the screen only in TargetShare mode; in other
                // modes the screen stays open.
                if (!intent.resultIsOk) {
                    if (currentState.mode is ShareMode.TargetShare) sendEffect(ShareCloseEffect)
                } else {
                    // An OK result with no data does nothing.
                    if (intent.data != null) {
                        // The edited vCard replaces the current share and is sent without copying.
                        val share = AttachmentsState.ExternalShare(
                            attachments = attachmentMapper.intentToAttachmentData(intent.data)
                        )
                        reduceState(ShareStateReducer(share))
                        sendShareToChats(share, currentState.targetState, false)
                    }
                }
            }
            is ShareIntent.OnPreviewResult -> {
                // OK opens the chat stored in the preview state, if there is one. CANCELED closes
                // only in TargetShare mode, and any other result does nothing.
                if (intent.resultCode == Activity.RESULT_OK)
                    (currentState.previewState as? PreviewState.Preview)?.let { openChat(it.targetChatId) }
                else if (intent.resultCode == Activity.RESULT_CANCELED && currentState.mode is ShareMode.TargetShare) sendEffect(CloseShareEffectLambda)
            }
            ShareIntent.OnMenuBackClick -> sendEffect { ShareEffect.Close }
            // isSearching is only changed by this intent and OnSearchClose.
            ShareIntent.OnMenuSearchClick -> reduceState { copy(isSearching = true) }
            ShareIntent.OnSearchClose -> reduceState { copy(isSearching = false) }
            is ShareIntent.OnChatsComponentStateChanged -> reduceState(ChatsComponentStateReducer(intent.chatComponentState))
        }
    }
}
