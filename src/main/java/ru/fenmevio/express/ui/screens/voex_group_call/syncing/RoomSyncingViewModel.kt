/*
 * Loads the data of the chat behind the current call offer into state and forwards hang-up to the
 * room controller.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.UXHangupCallMsg

class RoomSyncingViewModel(
    initialState: RoomSyncingState,
    private val roomController: RoomController,
    private val chatVoInteractor: GetChatVoInteractor,
) : MviViewModel<RoomSyncingState, RoomSyncingEffect, RoomSyncingIntent>(initialState) {

    init {
        launchOnIO {
            // Does nothing unless the controller's room state is a received call offer with a host
            // chat id; in that case state keeps null chat data.
            val offer = roomController.getState()?.roomState as? RoomState.ReceivedCallOffer ?: return@launchOnIO
            val chatId = offer.hostChatId ?: return@launchOnIO
            // A failed or empty load becomes null rather than an exception, and reduceState still
            // runs, so state is set to null chat data.
            runCatching {
                chatVoInteractor.getForChat(chatId).awaitFirst()
            }.getOrNull().also {
                reduceState { copy(chatFullData = it) }
            }
        }
    }

    override fun handleIntent(intent: RoomSyncingIntent) {
        // The when is exhaustive over the sealed intents, so adding an intent forces a new branch
        // here.
        return when (intent) {
            is RoomSyncingIntent.Hangup -> roomController.accept(UXHangupCallMsg)
        }
    }
}
