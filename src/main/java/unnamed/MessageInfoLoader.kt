/*
 * Loads the info screen for one message. It marks the state as in progress, then joins the chat's
 * database row with the message info stream and turns each pair into a loaded state. The chat row
 * is looked up under the parent chat id when one exists, while the message info is fetched with
 * the state's own chat id. The joined flow runs on IO in the view model's scope, so load returns
 * once collection is launched, and updates keep arriving until that scope ends or an error stops
 * the flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.message.message_info.MessageInfoVO
import ru.fenmevio.express.ui.screens.message_info.ChatState
import ru.fenmevio.express.ui.screens.message_info.InfoState
import ru.fenmevio.express.ui.screens.message_info.MessageInfoRvAdapter
import ru.fenmevio.express.ui.screens.message_info.MessageInfoViewModel
import timber.log.Timber

class MessageInfoLoader(private val viewModel: MessageInfoViewModel) {

    suspend fun load() {
        // This is set before any lookup, so the screen shows progress even while the parent id
        // query and the streams have not yet produced anything.
        viewModel.reduceState { copy(infoState = InfoState.InProgress) }

        // When getParentChatId returns null, the current chat id is used as is.
        val chatId = viewModel.chatsDao.getParentChatId(viewModel.currentState.chatId)?: viewModel.currentState.chatId

        // combine emits a new pair whenever either source emits, but only after both have emitted
        // at least once; the DAO's Rx stream is turned into a Flow for this.
        val result = viewModel.chatsDao.observeById(chatId = chatId).asFlow().combine(
            viewModel.messageInfoInteractor.getMessageInfo(
                syncId = viewModel.currentState.syncId,
                chatId = viewModel.currentState.chatId,
            )
        ) { db: ChatDB, messageInfo: MessageInfoVO? ->
            db to messageInfo
        }

        // A pair equal to the previous one is dropped, so an unchanged row and unchanged info do
        // not rebuild the state.
        result.distinctUntilChanged()
            .catch {
                // After any upstream error, a snackbar is shown and the error is logged; the flow
                // then completes, so no further updates arrive.
                viewModel.sendEffect { ShowSnackbarExtEffect.ShareError(R.string.message_info_error) }
                Timber.e(it)
            }
            .onEach { (dbChatBase, messageInfo) ->
                if (messageInfo == null) return@onEach

                // Pairs with null info were skipped above, so in that case the state stays as it
                // was, which is InProgress if nothing has loaded yet.
                val loaded = run {
                    val chatState = ChatState(
                        chatType = dbChatBase.type,
                        isInStealthMode = dbChatBase.stealthEnabled,
                        receivedPositionAt = dbChatBase.receivedPositionAt,
                        readPositionAt = dbChatBase.readPositionAt,
                        positionEventInsertedAt = dbChatBase.positionEventInsertedAt
                    )

                    val messageState = messageInfo.message
                    val verificationStatus =
                        viewModel.getVerificationStatus(messageInfo.verificationStatus)
                    val decryptionStatus =
                        viewModel.getDecryptionStatus(messageInfo.decryptionStatus)
                    // The read and delivered lists are built the same way and differ only in the
                    // source list and the header view type.
                    val viewReads = viewModel.getViewTypeState(
                        chatKind = dbChatBase.type,
                        reportByList = messageInfo.readBy,
                        headerType = MessageInfoRvAdapter.VIEW_TYPE_CARD_VIEW_HEADER_TEXT_READ
                    )
                    val viewReceived = viewModel.getViewTypeState(
                        chatKind = dbChatBase.type,
                        reportByList = messageInfo.receivedBy,
                        headerType = MessageInfoRvAdapter.VIEW_TYPE_CARD_VIEW_HEADER_TEXT_DELIVERED
                    )
                    val chatBackground = viewModel.getChatBackground(dbChatBase.myConnType)

                    InfoState.Loaded(
                        chatState = chatState,
                        messageState = messageState,
                        readBy = viewReads,
                        receivedBy = viewReceived,
                        verifyStatus = verificationStatus,
                        descriptionStatus = decryptionStatus,
                        chatBackground = chatBackground
                    )
                }

                viewModel.reduceState {
                    copy(infoState = loaded)
                }

                val messageState = messageInfo.message
                // This check runs on every emission that gets this far, so
                // observeMessageWithSticker is called again each time the sticker still needs
                // syncing.
                messageState.stickerState?.let {
                    if (it.needSync()) {
                        viewModel.observeMessageWithSticker(messageInfo.message.syncId)
                    }
                }
            }
            .flowOnIO()
            .launchIn(viewModel.viewModelScope)
    }
}
