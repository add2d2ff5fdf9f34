package ru.fenmevio.express.ui.screens.chat

import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhone
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.exceptions.UnknownEventException
import ru.fenmevio.express.ui.screens.chat.domain.Icon
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerAdapter

class ChatViewModel(
    private val messageMenuStateMapper: MessageMenuStateMapper,
    private val chatsDao: ChatsDao,
    private val userStateProvider: UserStateProvider,
    private val audioPlayerAdapter: AudioPlayerAdapter,
    private val attachmentFileSaver: AttachmentFileSaver,
    private val eventLinkAttachmentLoader: EventLinkAttachmentLoader,
    private val presencesInteractor: PresencesInteractor,
    private val callStateInteractor: UXCallStateInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val eventEditInteractor: EventEditInteractor,
    private val chatMentionsInteractor: ChatMentionsInteractor,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(),
    MessagesDataProvider {

    // Sync ids of messages that were highlighted after scrolling to them
    private val highlightedSyncIds: MutableSet<String> = mutableSetOf()

    private fun onDeleteMenuItemClick(): Job = launchOnIO {
        deleteSelectedMessages()
    }

    private fun onEditMenuItemClick(): Job = launchOnIO {
        startSelectedMessageEditing()
    }

    private fun onMessageForClickLoaded(messageState: MessageState, clickedState: ClickedMessageState) {
        // Acts only when the click kind matches the mode: a selection click while selecting
        // toggles, a plain click while not selecting opens the menu, and mismatched clicks are
        // ignored.
        if (clickedState.shouldAddToSelection == isChatInSelection()) {
            if (canBeSelected(messageState) && clickedState.shouldAddToSelection) {
                toggleMessageSelection(messageState.syncId)
            } else if (!clickedState.shouldAddToSelection) {
                // Values are copied into locals before the main-thread launch, so the coroutine
                // uses this click's data.
                val syncId = messageState.syncId
                val motionEvent = clickedState.motionEvent
                launchOnMain {
                    showMessageMenu(syncId, motionEvent)
                }
            }
        }
    }

    private fun onPersonalReplyMenuItemClick(): Job = launchOnIO {
        replyPersonallyToSelectedMessage()
    }

    private fun onPhoneListItemClicked(phone: UserPhone): Job = launchOnIO {
        callPhone(phone)
    }

    private fun onSaveMessageMenuItemClick(): Job = launchOnIO {
        saveSelectedMessage()
    }

    private fun onStartThreadMenuItemClick(): Job = launchOnIO {
        startThreadFromSelectedMessage()
    }

    private suspend fun performJoinDeepLink(link: String) {
        reduceState { it.copy(isJoinInProgress = true) }
        val result = try {
            joinDeepLinkInteractor.handleJoinDeepLink(link)
        } catch (e: UnknownEventException) {
            ChatEffect.ShowToast(R.string.join_join_not_support_error)
        } catch (e: Exception) {
            null
        }
        // Join results of a type not listed in the nested branches send no effect.
        when (result) {
            is HandleJoinDeepLinkResult.ReadyForJoinToChat -> sendEffect { ChatEffect.ShowJoinChatDialog(result) }
            is HandleJoinDeepLinkResult.Joined -> when (result.joinDeepLinkType) {
                "call" -> sendEffect { ChatEffect.OpenCall(result) }
                "room" -> sendEffect { ChatEffect.OpenRoom(result) }
            }
            is HandleJoinDeepLinkResult.AlreadyExists -> when (result.joinDeepLinkType) {
                "call" -> sendEffect { ChatEffect.OpenExistingCall(result) }
                "chat" -> openChat(result.chatId)
                "room" -> sendEffect { ChatEffect.OpenExistingRoom(result) }
                "channel" -> openChat(result.chatId)
            }
            is HandleJoinDeepLinkResult.Expired -> sendEffect { ChatEffect.ShowJoinLinkExpired }
            is HandleJoinDeepLinkResult.CallExpired -> sendEffect { ChatEffect.ShowCallExpired }
            is HandleJoinDeepLinkResult.ConferenceExpired -> sendEffect { ChatEffect.ShowConferenceExpired }
            is HandleJoinDeepLinkResult.AccessCodeError -> sendEffect { ChatEffect.ShowAccessCodeDialog(result, link) }
            is HandleJoinDeepLinkResult.UserAccessError -> sendEffect { ChatEffect.ShowUserAccessError(result) }
            is HandleJoinDeepLinkResult.ApiNotAvailable -> sendEffect { ChatEffect.ShowApiNotAvailable }
            // Any exception other than UnknownEventException ends up as null here and shows the
            // generic join error.
            null -> sendEffect { ChatEffect.ShowJoinError }
        }
        // The progress flag is cleared only after the result effect is sent. Interactor failures
        // are caught above, so they still reach this line.
        reduceState { it.copy(isJoinInProgress = false) }
    }

    private fun resubscribeEventMeta(): Job = launchOnIO {
        subscribeEventMeta()
    }

    private fun saveAttachmentFileToLocalStorage(attachment: Attachment) {
        val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
        // Only attachments with a local payload are saved. The save runs inside the permission
        // callback, after the request has been answered.
        if (attachment.localPayload != null) {
            sendEffect {
                ChatEffect.RequestPermissions(permissions) {
                    attachmentFileSaver.save(attachment)
                }
            }
        }
    }

    private suspend fun saveDraft(input: Pair<CharSequence?, List<*>>) {
        // Drafts are kept only while the user can type as a member. Other input states leave the
        // stored draft untouched.
        if (currentState.inputState !is ChatInputState.Member) return
        val text = input.first?.toString()
        // Mentions get the untrimmed text and the stored input gets the trimmed text. A null text
        // stays null in both.
        chatMentionsInteractor.saveMentions(chatMeta().chatId, text, input.second)
        chatsDao.updateUserInput(chatMeta().chatId, text?.trim()).await()
    }

    private fun scrollToPosition(
        position: Pair<Int, MessageState>,
        smooth: Boolean,
        highlight: Boolean
    ): List<ChatMessagesData> =
        if (highlight) {
            // The set ignores duplicates, so highlighting the same message twice keeps one entry.
            highlightedSyncIds.add(position.second.syncId)
            // Scroll comes before the highlight update, so the highlight applies at the
            // scrolled-to position.
            mutableListOf(
                ChatMessagesData.ScrollToPosition(position.first, smooth),
                ChatMessagesData.Update(position.first, ChatMessagesData.Update.UpdateType.HIGHLIGHT)
            )
        } else {
            mutableListOf(ChatMessagesData.ScrollToPosition(position.first, smooth))
        }

    /**
     * Returns null when search is inactive. Found messages missing from the loaded list are
     * skipped.
     */
    private fun setSearchHighlightedText(): List<ChatMessagesData.Update>? =
        (currentState.searchState as? ChatSearchState.Active)?.foundMessages?.keys?.mapNotNull { syncId ->
            messagesState().getMessageStateIndexed(syncId)?.first?.let { index ->
                ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT)
            }
        }

    private fun startRoomCall(): Job = launchOnIO {
        callStateInteractor.startRoomCall(chatMeta().chatId)
    }

    // In a personal chat, subscribes to the presence of the other participant
    private fun subscribeContactPresences(huids: List<String>) {
        // Only type "chat" subscribes. Nothing happens if every huid is the current user's or the
        // list is empty.
        if (chatMeta().chatType == "chat") {
            huids.firstOrNull { it != userStateProvider.userHuid }?.let {
                presencesInteractor.subscribeContactPresences(it)
            }
        }
    }

    private fun updateAttachmentLoading(event: AttachmentLoadEvent): Job = launchOnIO {
        applyAttachmentLoadEvent(event)
    }

    private fun updateAudioPlayerState(playerState: AudioPlayer.AudioPlayerState) {
        // Ignores states with no playback id or for messages that are not loaded.
        val playbackId = playerState.playbackId ?: return
        val indexedMessage = messagesState().getMessageStateIndexed(playbackId) ?: return
        val voice = indexedMessage.second.attachmentState.voice
        when (playerState.playbackState) {
            AudioPlayer.PlaybackState.COMPLETED, AudioPlayer.PlaybackState.RELEASED -> {
                voice.icon = Icon.PLAY
                voice.progress = 0
                // Resets to the full duration, or 0 when the payload is absent.
                voice.time = indexedMessage.second.attachmentState.payload?.duration ?: 0L
            }
            // Switching output is treated as playing, so the pause icon stays.
            AudioPlayer.PlaybackState.PLAYING, AudioPlayer.PlaybackState.CHANGING_OUTPUT -> {
                voice.icon = Icon.PAUSE
                voice.progress = playerState.playbackProgress.percentages
                voice.time = playerState.seconds
            }
            AudioPlayer.PlaybackState.PAUSED -> {
                voice.icon = Icon.PLAY
                voice.progress = playerState.playbackProgress.percentages
                voice.time = playerState.seconds
            }
            else -> {}
        }
        // Sent for every state, including those that left the voice fields unchanged.
        emitReactiveData(ChatMessagesData.Update(indexedMessage.first, ChatMessagesData.Update.UpdateType.VOICE))
        if (playerState.playbackState == AudioPlayer.PlaybackState.COMPLETED) {
            // After a voice message ends, the next later voice message is played, if it is downloaded
            val insertedAt = indexedMessage.second.insertedAt
            // Takes the first message in list order whose insertedAt is later, not necessarily the
            // closest in time.
            val nextVoiceMessage = messagesState().messages.firstOrNull {
                it.insertedAt > insertedAt && it.attachmentState.payload?.type == "voice"
            }
            val payload = nextVoiceMessage?.attachmentState?.payload
            val localPayload = payload?.localPayload
            if (payload != null && localPayload != null) {
                // Returning here skips the stop below, so playback continues into the next
                // message.
                audioPlayerAdapter.play(payload.syncId, localPayload)
                return
            }
            // Reached when there is no later voice message or it has no local payload.
            audioPlayerAdapter.stop()
        }
    }
}
