/*
 * Declares the one-shot effects of the room screen's MVI flow. The object cases carry no data.
 * ShowChat defers building its Intent until a Context is supplied to intentProvider.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import android.content.Context
import android.content.Intent
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomActivityEffect : MviEffect() {
    object ShowRoomMembers : RoomActivityEffect()
    object TryOpenAsPIP : RoomActivityEffect()
    object CloseActiveScreen : RoomActivityEffect()
    object CloseActiveScreenAndReturnToPrevious : RoomActivityEffect()
    data class ShowCreateLinkOptions(val chatId: String) : RoomActivityEffect()
    data class ShowChatMembersAdd(val chatId: String) : RoomActivityEffect()
    data class ShowChat(val intentProvider: (Context) -> Intent) : RoomActivityEffect()
}
