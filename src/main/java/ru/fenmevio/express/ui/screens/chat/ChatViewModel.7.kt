package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import timber.log.Timber
import unnamed.ToggleMessageSelectionAction

@Suppress("TooManyFunctions")
class ChatViewModel(
    val mentionMapper: MentionMapper,
    val joinDeepLinkMapper: JoinDeepLinkMapper,
    /** MessageStateInteractor for MessageState-based operations */
    val messageStateInteractor: MessageStateInteractor,
    val pinMessageInteractor: PinMessageInteractor,
    val pinMessageChangedInteractor: PinMessageChangedInteractor,
    val uxCallStateInteractor: UXCallStateInteractor,
    val getEventsInteractor: GetEventsInteractor,
    val botXInteractor: BotXInteractor,
    val sendMessageInteractor: SendMessageInteractor,
    val eventEditInteractor: EventEditInteractor,
    val catalogInteractor: CatalogInteractor,
    val messageMarkReadInteractor: MessageMarkReadInteractor,
    val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    val reloadEventInteractor: ReloadEventInteractor,
    val stealthModeInteractor: StealthModeInteractor,
    val replyInteractor: ReplyInteractor,
    val recentStickersInteractor: RecentStickersInteractor,
    val chatSearchInteractor: ChatSearchInteractor
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(),
    MessagesDataProvider {

    var searchJob: Job? = null

    /**
     * Clears highlights for a blank query, then still runs the search below with it; the search
     * flow replaces any earlier one.
     */
    fun searchMessages(query: String) {
        if (query.isBlank()) {
            // Highlights are read before the state is reduced so the rows highlighted for the
            // previous query get redrawn.
            val highlights = getSearchHighlights() ?: emptyList()
            reduceState(SearchQueryUpdateLambda(query))
            sendReactiveData(BatchData(highlights))
        }
        // Cancels the previous search so a late response for an older query cannot overwrite the
        // state for this one.
        searchJob?.cancel()
        searchJob = chatSearchInteractor.searchBody(chatMeta().chatId, query, chatMeta().isThread)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .onEach { response ->
                val previousSearchState = currentState.searchState
                val indexesWithText = response.foundEvents.associate { it.syncId to it.text }
                // Responses that arrive after search has left the Active state are dropped.
                if (previousSearchState !is ChatSearchState.Active) return@onEach
                // Old highlights are captured before the reduce; the batch below redraws both old
                // and new rows, with duplicates removed.
                val oldFoundIndexes = getSearchHighlights() ?: emptyList()
                val firstMessage = response.foundEvents.firstOrNull()
                val newSearchState = if (firstMessage == null) {
                    // No matches: the position drops to 0 only once loading is finished, and both
                    // arrows are disabled.
                    previousSearchState.copy(
                        text = query,
                        currentPosition =
                            if (response.isLoaded) 0 else previousSearchState.currentPosition,
                        isLoading = !response.isLoaded,
                        arrowUpActive = false,
                        arrowDownActive = false
                    )
                } else {
                    // History is loaded around the first match only on its first receipt, so the
                    // matched message is in the list.
                    if (response.isFirstItemReceipt) {
                        loadHistoryWithDefaults(firstMessage.syncId)
                    }

                    // currentIndex is treated as 1-based here. With 3 matches, index 1 gives up
                    // off and down on, and index 3 gives down off.
                    previousSearchState.copy(
                        text = query,
                        foundIndexes = indexesWithText,
                        currentPosition = response.currentIndex,
                        isLoading = !response.isLoaded,
                        arrowDownActive = response.currentIndex != response.foundEvents.size,
                        arrowUpActive = response.currentIndex - 1 != 0,
                    )
                }

                reduceState(SearchActiveReducer(newSearchState))
                val hightlights = setSearchHighlightedText() ?: emptyList()
                sendReactiveData(BatchData((oldFoundIndexes + hightlights).distinct()))
            }
            .catch(ServerErrorHandler(this))
            .flowOnIO()
            .launchIn(viewModelScope)
    }


    fun toggleSelection(syncId: String) {
        // Deselecting is always allowed. Selecting is ignored once the limit is reached.
        if (messagesState().isSelected(syncId))
            reduceMessagesState(ToggleMessageSelectionAction(this, syncId, false, true))
        else if (!messagesState().isSelectLimitReached())
            reduceMessagesState(ToggleMessageSelectionAction(this, syncId, true, true))
    }


    fun sendReactiveData(data: ChatReactiveData) {
        // Logs every call at error level.
        Timber.e("E/ChatFragment sendReactiveData $data")
        sendEffect(ReactiveDataEffectProvider(data))
    }

    fun sendSticker(
        packId: String,
        stickerId: String,
        stickerUrl: String,
        stickerImageSize: Long,
        clearInput: Boolean
    ): Job {
        // Returns the Job so the caller can wait for or cancel the send.
        return launchOnIO {
            // Only a chat member can send; otherwise nothing is sent.
            if (currentState.inputState !is ChatInputState.Member) return@launchOnIO
            sendMessageInteractor.sendSticker(
                chatMeta().chatId,
                chatMeta().myConnType,
                packId,
                MetaData(
                    files = listOf(),
                    reply = replyInteractor.replyVoToReply(chatMeta().reply)
                ),
                stickerId,
                stickerUrl,
                stickerImageSize
            ).await()
            // The reply is deleted only after the send completes. If the send throws, the reply
            // stays and the recent stickers are unchanged.
            replyInteractor.deleteReplyByChat(chatMeta().chatId).await()
            if (clearInput)
                sendReactiveData(ChatInputData.ClearInput)
            recentStickersInteractor.addRecentSticker(stickerId)
        }
    }

    fun openAttachment(attachment: Attachment) {
        val localPayload = attachment.localPayload
        val mimeType = attachment.mimeType
        // Opened locally only when both the local payload and the MIME type are known; otherwise
        // the attachment is downloaded.
        if (localPayload == null || mimeType == null)
            sendEffect(DownloadAttachmentEffect(attachment, this))
        else sendEffect(
            OpenLocalAttachmentEffect(
                attachment,
                localPayload,
                mimeType
            )
        )
    }

    fun sendBotxKeyboard(
        senderHuid: String?,
        syncId: String?,
        isStealthModeEnabled: Boolean,
        keyboardVo: BotxKeyboardVo
    ) {
        val buttons = keyboardVo.keyboardButtons
        // With no sender or no buttons nothing happens, and an existing keyboard is not cleared.
        if (senderHuid != null && !buttons.isNullOrEmpty()) {
        sendEffect(
                BotxKeyboardEffect(
                senderHuid,
                    syncId,
                    keyboardVo,
                buttons,
                isStealthModeEnabled,
                this@ChatViewModel
            )
        )
        // The input state is updated after the effect is sent, with the same keyboard data.
        updateInputState(
            BotxKeyboardReducer(
                senderHuid,
                syncId,
                buttons,
                keyboardVo,
                isStealthModeEnabled,
                this@ChatViewModel
            )
        )
        }
    }

    fun processBotxKeyboard(state: MessageState) {
        val botxKeyboardVo = state.botxKeyboardVo
        // A missing keyboard or one with no buttons clears the shown keyboard.
        if (botxKeyboardVo?.keyboardButtons?.isNotEmpty() == true) {
            sendBotxKeyboard(
                state.sender.huid,
                state.syncId,
                state.stealth.isEnabled,
                botxKeyboardVo
            )
        } else {
            sendEffect(ClearBotxKeyboardEffect)
        }
    }

    /**
     * Recomputes decorations for the edges of a changed range. With index 5 and count 3 it checks
     * 4, 5, 7 and 8. With count 1 it checks 4, 5 and 6.
     */
    fun buildMessageUpdates(index: Int, count: Int): List<ChatMessagesData.Update> {
        val afterEndIndex = index + count
        return listOf(
            index - 1,
            index,
            afterEndIndex - 1,
            afterEndIndex
        )
            .filter { it != -1 }
            .distinct()
            .flatMap { messageIndex ->
                val updates = mutableListOf<ChatMessagesData.Update>()
                val messages = messagesState().messages
                // getOrNull skips indexes past either end of the list.
                val msg = messages.getOrNull(messageIndex)
                val nextMsg = messages.getOrNull(messageIndex + 1)
                val prevMsg = messages.getOrNull(messageIndex - 1)
                // Обновление даты
                if (msg != null && nextMsg != null) {
                    // The time cell depends on the next message, so it is only set when one
                    // exists.
                    msg.timeCellName = messageStateInteractor.calculateTimeCell(
                        msg.timestamp, nextMsg.timestamp
                    )

                    updates.add(
                        ChatMessagesData.Update(
                            messageIndex,
                            ChatMessagesData.Update.UpdateType.TIME_CELL
                        )
                    )
                }
                // Обновление фона и аватарки
                @Suppress("LiftReturnOrAssignment")
                if (msg != null) {
                    // Background and avatar depend on the previous message, so the first message
                    // is left as it is.
                    if (prevMsg != null) {
                        msg.background.lastSenderMsg =
                            messageStateInteractor.isLastSenderMsg(msg, prevMsg)

                        msg.sender.showAvatar = messageStateInteractor.calculateShowSenderAvatar(msg, prevMsg)
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.BACKGROUND
                            )
                        )
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.SENDER
                            )
                        )
                    }
                    // Обновление полоски Thread начат тут
                    if (msg.starterInThreadChat) {
                        // The thread-started bar is hidden on the first message of the list.
                        msg.threadStarterBarVisible = prevMsg != null
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.THREAD_STARTED_BAR
                            )
                        )
                    }
                }
                updates
            }
    }

    fun updateSubtitleStatus(onlineCount: Int) {
        // Zero online clears the subtitle for every chat type. A non-zero count changes it only
        // for channels and group chats.
        if (onlineCount == 0) {
            updateToolbarState(ClearToolbarSubtitle)
        } else if (chatMeta().chatType == "channel" ||
            chatMeta().chatType == "group_chat"
        ) {
            val statusCb: (ChatToolbarSubtitle) -> ChatToolbarSubtitle =
                { it.copy(status = if (chatMeta().chatType == "channel")
                    ChatToolbarSubtitle.Status.ChannelStatus(onlineCount)
                else
                    ChatToolbarSubtitle.Status.GroupChatStatus(onlineCount)
                )
            }
            updateToolbarState { state ->
                state.copy(subtitle = statusCb(state.subtitle))
            }

        }
    }

    fun reduceMessagesState(function: (ChatMessagesState) -> Unit): Job {
        // The update runs on the main thread and is applied through NotifyMessagesStateCollector.
        return launchOnMain(block = NotifyMessagesStateCollector(function, this))
    }

    fun setTypingStatus(status: String?) {
        // Для группового чата показывается имя печатающего
        val typingString = if (status != null) {
            if (chatMeta().chatType == "group_chat")
                ChatToolbarSubtitle.Typing(status, R.string.typing_interactor_typing_group_chat)
            else
                ChatToolbarSubtitle.Typing(null, R.string.typing_interactor_typing)
        } else null
        updateToolbarState(ReduceTypingToolbarState(typingString))
    }
}
