package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import timber.log.Timber
import unnamed.AddMessageUpdate
import unnamed.DeleteAllMessagesUpdate
import unnamed.DeleteMessageUpdate
import unnamed.LoadedMessagesUpdate
import unnamed.MessageSelectionUpdate
import unnamed.PositionEventUpdate

class ChatViewModel(
    val messageMenuStateMapper: MessageMenuStateMapper,
    val userStateProvider: UserStateProvider,
    val featureToggleManager: FeatureToggleManager,
    val chatStarter: ChatStarter,
    val chatsSynchronizer: ChatsSynchronizer,
    val resolveGapsInteractor: ResolveGapsInteractor,
    val presencesInteractor: PresencesInteractor,
    val pinMessageInteractor: PinMessageInteractor,
    val uxCallStateInteractor: UXCallStateInteractor,
    val getEventsInteractor: GetEventsInteractor,
    val reloadEventInteractor: ReloadEventInteractor,
    val messageSoundInteractor: MessageSoundInteractor,
    val positionInteractor: PositionInteractor,
    val attachmentFileSaver: AttachmentFileSaver,
    val eventLinkAttachmentLoader: EventLinkAttachmentLoader,
    val botXStatusesDao: BotXStatusesDao,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider {

    /**
     * Kept so observeThreadMeta can cancel the previous loads before starting new ones.
     */
    var threadJob: Job? = null
    var eventsJob: Job? = null
    /**
     * The syncIds whose thread meta and events are reloaded by observeThreadMeta.
     */
    val expandedIds: MutableSet<String> = mutableSetOf()

    private fun addChangedMessageToSubscribe(subscribe: Boolean, syncId: String): Job {
        return launchOnIO {
            // Removing an absent id changes nothing but still restarts observation.
            if (subscribe) expandedIds.add(syncId) else expandedIds.remove(syncId)
            observeThreadMeta()
        }
    }

    private suspend fun addMessage(syncId: String) {
        // A syncId with no stored message is silently ignored.
        val message = getEventsInteractor.getMessageState(syncId, chatMeta().chatId) ?: return
        updateMessagesState(AddMessageUpdate(this, message))
        // In the background the marker goes back to the stored chat position, not to the new
        // message.
        if (!currentState.foreground) {
            val positionEventSyncId = chatMeta().positionEventSyncId
            val positionEventInsertedAt = chatMeta().positionEventInsertedAt
            updateMessagesState(PositionEventUpdate(this, positionEventSyncId, positionEventInsertedAt?.time))
        } else {
            // Message types that play the "received" sound
            val playSound = when (message.type) {
                1000, 1017, 1018, 1019, 1020 -> true
                else -> false
            }
            if (playSound) {
                messageSoundInteractor.playReceivedSound(message.sender.huid)
            }
            positionInteractor.updateSuspend(chatMeta().chatId, message.syncId, message.insertedAt)
            // Chat meta is read again after updateSuspend so the comparison uses the latest stored
            // position. A null position counts as 0, so any message moves the marker.
            val meta = chatMeta()
            if (message.insertedAt >= (meta.positionEventInsertedAt?.time ?: 0L)) {
                updateMessagesState(PositionEventUpdate(this, message.syncId, message.insertedAt))
            }
        }
        if (message.isMy && message.type == 1000) {
            onMyMessageAdded()
        }
    }

    private fun changeMessageSelection(syncId: String, isSelected: Boolean, toggle: Boolean): Job {
        return updateMessagesState(MessageSelectionUpdate(this, syncId, isSelected, toggle))
    }

    private fun chatUpdated(previous: ChatDB, current: ChatDB): Job {
        return launchOnIO {
            // Only changes to active or left trigger a reload; other chat changes are ignored.
            if (previous.active != current.active || previous.left != current.left) {
                loadMessages()
            }
        }
    }

    private fun createMenuState(type: ChatToolbarType, state: ChatMenuState, meta: ChatBaseMeta): ChatMenuState {
        return when (type) {
            is ChatToolbarType.Chat -> {
                val canStartCall = uxCallStateInteractor.canStartCall()
                // Thread chats never show search in bot or group chats, or any call action.
                val searchVisible = when (meta.chatType) {
                    "chat", "notes" -> true
                    "botx", "group_chat" -> meta.chatAvailable() && !meta.isThread
                    else -> false
                }
                val audioCallVisible = meta.chatAvailable() && !meta.isThread &&
                    meta.chatType == "chat" && meta.membersType != "rts"
                // Unlike audio and video, conference visibility depends on the feature toggle
                // instead of chatAvailable().
                val conferenceVisible = featureToggleManager.vinteo && !meta.isThread &&
                    meta.chatType == "group_chat" && meta.membersType != "rts"
                val videoCallVisible = if (meta.chatAvailable() && !meta.isThread) {
                    val chatType = meta.chatType
                    (chatType == "chat" || chatType == "group_chat") && meta.membersType != "rts"
                } else {
                    false
                }
                // Visibility comes from the chat type, while every call button's enabled state
                // depends only on canStartCall.
                state.copy(
                    audioCallVisible = audioCallVisible,
                    videoCallVisible = videoCallVisible,
                    conferenceVisible = conferenceVisible,
                    audioCallEnabled = canStartCall,
                    videoCallEnabled = canStartCall,
                    conferenceEnabled = canStartCall,
                    searchVisible = searchVisible,
                    pinVisible = pinMessageInteractor.isPinActionAllowed(
                        meta.chatType,
                        meta.chatId,
                        meta.amIAdmin,
                        meta.isLeft,
                        meta.isThread,
                    ),
                )
            }
            is ChatToolbarType.SelectedMessages -> messageMenuStateMapper.createMessageMenuState(
                meta.chatId,
                meta.chatType,
                meta.amIAdmin,
                meta.isLeft,
                meta.chatAvailable(),
                meta.stealthEnabled,
                meta.isGroupChatOrChannel,
                meta.actionsAllowed(),
                meta.changeMessageActionsAllowed(),
                meta.pinnedMessageSyncId,
                messagesState().selectedMessages.values.toList(),
                fileSizeLimit,
                meta.threadsEnabled,
                meta.isThread,
            )
            is ChatToolbarType.Search -> ChatMenuState()
        }
    }

    private fun deleteAllMessages(): Job {
        return updateMessagesState(DeleteAllMessagesUpdate(this))
    }

    private fun deleteMessage(syncId: String, forAll: Boolean): Job {
        return updateMessagesState(DeleteMessageUpdate(forAll, this, syncId))
    }

    // Larger upload limit while connected to CTS
    private val fileSizeLimit: Long
        get() = if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) 1073741824L else 25000000L

    private suspend fun ignoreMessages(messages: List<MessageState>) {
        // Thread starters are ignored in the host chat and the rest in this chat. Both calls run
        // even when a list is empty.
        val (threadStarters, others) = messages.partition { it.starterInThreadChat }
        ignoreMessagesInChat(chatMeta().hostChatId, threadStarters)
        ignoreMessagesInChat(chatMeta().chatId, others)
    }

    private fun joinToThread(): Job {
        return launchOnIO {
            chatStarter.joinToThread(chatMeta().chatId)
        }
    }

    private fun loadMessages(): Job {
        return launchOnIO {
            loadHistory(chatMeta().chatId)
        }
    }

    private suspend fun loadMessagesByDirection(
        insertedAt: Long?,
        limit: Int,
        syncId: String?,
        direction: MessagesDirection,
        inclusive: Boolean,
    ) {
        val meta = chatMeta()
        val messages = getEventsInteractor.loadMessagesByDirection(
            meta.chatId,
            meta.isActiveForHistory,
            meta.myConnType,
            insertedAt,
            limit,
            syncId,
            direction.toString().lowercase(Locale.getDefault()),
            inclusive,
        )
        updateMessagesState(LoadedMessagesUpdate(this, messages, direction))
    }

    /**
     * The thread keeps its own identity but takes the parent's type, name, members type, admin,
     * left, encryption and connection fields. The avatar is cleared, threadsEnabled is forced off,
     * and the thread counts as active only while the parent is active too.
     */
    private fun mergeThreadAndParentDB(thread: ChatDB, parent: ChatDB): ChatDB {
        val membersType = parent.membersType
        val type = parent.type
        val name = parent.name
        val avatarPreview = parent.avatarPreview
        val trustedCtsUsers = parent.isTrustedCtsUsers
        val sharedHistory = parent.sharedHistory
        val algo = parent.algo
        val amIAdmin = parent.amIAdmin
        val myConnType = parent.myConnType
        val left = parent.left
        return thread.copy(
            membersType = membersType,
            type = type,
            name = name,
            avatar = null,
            avatarPreview = avatarPreview,
            active = if (parent.active) thread.active else false,
            left = left,
            algo = algo,
            sharedHistory = sharedHistory,
            threadsEnabled = false,
            myConnType = myConnType,
            isTrustedCtsUsers = trustedCtsUsers,
            amIAdmin = amIAdmin,
        )
    }

    /**
     * Each call starts a separate collection that lives until viewModelScope ends. Identical
     * status maps are skipped. After an error is logged, this flow stops updating.
     */
    private fun observeBotxStatusMap(huids: Collection<String>) {
        botXStatusesDao.observeByHuids(huids)
            .distinctUntilChanged()
            .onEach { statuses ->
                updateMessagesState { state -> state.botxStatusMap = statuses }
            }
            .catch { Timber.e(it) }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Both previous loads are cancelled before relaunching, so at most one thread-meta load and
     * one event reload run at a time. Once the set is empty they stay cancelled. runCatching
     * covers only the cancel and launch calls; failures inside the launched coroutines do not
     * reach this Result.
     */
    private suspend fun observeThreadMeta(): Result<Unit> = runCatching {
        threadJob?.cancel()
        eventsJob?.cancel()
        if (expandedIds.isNotEmpty()) {
            threadJob = launchOnIO {
                // toList() takes a snapshot, so later changes to expandedIds do not affect a load
                // already started.
                getEventsInteractor.loadThreadsMeta(chatMeta().chatId, expandedIds.toList())
            }
            eventsJob = launchOnIO {
                reloadEventInteractor.reloadEvents(chatMeta().chatId, expandedIds.toList())
            }
        }
    }

    /**
     * The button is changed in place, and a BOTX update is emitted for row target.first only when
     * a button matches. Null means there is no keyboard of that kind or no matching id.
     */
    private fun findAndEnableBotxButton(
        buttonId: Int,
        target: Pair<Int, MessageState>,
        enabled: Boolean,
        isBubble: Boolean,
    ): BotxButtonVo? {
        val keyboard = target.second.botxKeyboardVo
        val buttons = if (isBubble) keyboard?.bubbleButtons else keyboard?.keyboardButtons
        if (buttons == null) return null
        // Rows are flattened and the first button with a matching id wins.
        val button = buttons.flatten().firstOrNull { it.buttonId == buttonId }
        if (button != null) {
            button.disabled = !enabled
            emitReactiveData(
                ChatMessagesData.Update(target.first, ChatMessagesData.Update.UpdateType.BOTX)
            )
        }
        return button
    }
}
