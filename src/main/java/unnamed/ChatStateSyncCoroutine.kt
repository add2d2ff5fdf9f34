/*
 * Brings the chat screen's state in line with a freshly loaded chat record, given the previous
 * record if there is one. It snapshots the old meta and resolves the reply, plus full chat data
 * for calls, through suspending Rx calls. Then it rewrites the input state, meta and
 * pinned-message button in one reduceState. Afterwards it compares the snapshot with the new
 * record and runs follow-up work only for fields that changed: message statuses, stealth messages,
 * thread join, toolbar menu and the last thread message.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

internal suspend fun ChatViewModel.chatStateSync(chat: ChatDB, prevChat: ChatDB?) {
    // Snapshot taken before reduceState replaces baseMeta; every change check below compares
    // against it.
    val currentMeta = baseMeta.copy()
    val isGroup = chat.type in listOf("group_chat", "channel", "voex_call")
    val reply = when {
        // Reuses the reply already resolved when its syncId matches, skipping the interactor
        // lookup; two null replies also match and give null.
        chat.reply?.syncId == currentMeta.reply?.syncId -> currentMeta.reply
        else -> replyInteractor.replyToReplyVO(chat.reply).awaitFirst().getOrNull()
    }
    // Full chat data is mapped only for voex_call chats; for other group types the name and avatar
    // come from the record itself.
    val chatFullData = when (chat.type) {
        "voex_call" -> chatDbToVoMapper.dbToChatVo(chat).awaitSingle()
        else -> null
    }
    reduceState {
        val searchActive = searchState is ChatSearchState.Active
        val input = currentState.inputState as? ChatInputState.Member
        // Draft text and mentions carry over only when the current input is a Member input;
        // otherwise the draft starts empty with null mentions.
        val newInputState = ChatViewModel.createInputState(
            searchActive,
            chat.type,
            chat.active,
            prevChat?.active ?: true,
            chat.left,
            chat.amIAdmin,
            input?.draftInput.orEmpty(),
            input?.draftMentions,
            chat.isThread,
        )
        // Name, avatar and initials change only for group_chat, channel and voex_call; other types
        // keep their existing values. Notifications count as enabled only when dnd is explicitly
        // false, so missing settings mean disabled.
        val newBaseMeta = baseMeta.copy(
            chatId = chat.chatId,
            parentChatId = chat.parentChatId,
            parentIsActive = prevChat?.active ?: true,
            chatType = chat.type,
            membersType = chat.membersType,
            myConnType = chat.myConnType,
            isLeft = chat.left,
            isActive = chat.active,
            amIAdmin = chat.amIAdmin,
            name = if (isGroup) chatFullData?.name ?: chat.name else baseMeta.name,
            avatar = if (isGroup) chatFullData?.avatar ?: chat.avatar else baseMeta.avatar,
            avatarInitials = if (isGroup) chatFullData?.name ?: chat.name else baseMeta.avatarInitials,
            isNotificationEnabled = chat.chatSettings?.dnd == false,
            lastEventSyncId = chat.lastEventSyncId,
            lastEventInsertedAt = chat.lastEventInsertedAt,
            sortingSyncId = chat.sortingSyncId,
            sortingInsertedAt = chat.sortingInsertedAt,
            stealthEnabled = chat.stealthEnabled,
            stealthBurnIn = chat.stealthBurnIn,
            stealthExpireIn = chat.stealthExpireIn,
            stealthDisableWeb = chat.stealthDisableWeb,
            reply = reply,
            positionEventSyncId = chat.positionEventSyncId,
            positionEventInsertedAt = chat.positionEventInsertedAt,
            isTrustedCtsUsers = chat.isTrustedCtsUsers,
            sharedHistory = chat.sharedHistory,
            receivedPositionAt = chat.receivedPositionAt,
            readPositionAt = chat.readPositionAt,
            pinnedMessageSyncId = chat.messagePinnedSyncId,
            threadsEnabled = chat.threadsEnabled ?: threadsInteractor.isThreadsInChatTypeByDefault(chat.type),
        )

        copy(
            baseMeta = newBaseMeta,
            inputState = newInputState.takeIf { inputState::class != it::class } ?: inputState,
            pinnedMessage = pinnedMessage?.copy(
                showUnpinBtn = pinMessageInteractor.isUnpinActionAllowed(
                    chatType = chat.type,
                    chatId = chat.chatId,
                    amIAdmin = chat.amIAdmin,
                    isLeft = chat.left,
                    isThread = chat.isThread,
                ),
            )
        )
    }
    // Message statuses are recomputed only if one of the three position timestamps moved.
    if (currentMeta.positionEventInsertedAt != chat.positionEventInsertedAt
        || currentMeta.receivedPositionAt != chat.receivedPositionAt
        || currentMeta.readPositionAt != chat.readPositionAt) {
        updateStatusesByPositions(chat.positionEventInsertedAt, chat.receivedPositionAt, chat.readPositionAt)
    }
    if (currentMeta.stealthEnabled != chat.stealthEnabled) {
        updateStealthMessages()
    }
    chat.parentChatId?.let { parentId ->
        if (chat.active && !currentMeta.isActive) {
            launchOnIO { subscribeThreadInteractor.sendJoinThreadRequest(parentId, baseMeta.chatId) }
        }
    }
    // The menu depends on left, active and members type, so it is rebuilt from the new baseMeta
    // only when one of them changed.
    if (currentMeta.isLeft != chat.left
        || currentMeta.isActive != chat.active
        || currentMeta.membersType != chat.membersType) {
        reduceState {
            currentState.copy(
                toolbarState = currentState.toolbarState.copy(
                    menuState = createMenuState(
                        type = toolbarState.type,
                        state = currentState.toolbarState.menuState,
                        meta = baseMeta,
                    )
                )
            )
        }
    }

    // Only when exactly one of the two last event ids of a thread is null
    if (chat.isThread
        && (currentMeta.lastEventSyncId == null || chat.lastEventSyncId == null)
        && currentMeta.lastEventSyncId != chat.lastEventSyncId) {
        // Sends an update for the last loaded message, with an empty syncId when no messages are
        // loaded.
        updateMessage(MessageEvent.Updated.Data.Updated(chat.chatId, currentState.messagesState.messages.lastOrNull()?.syncId.orEmpty()))
    }
}
