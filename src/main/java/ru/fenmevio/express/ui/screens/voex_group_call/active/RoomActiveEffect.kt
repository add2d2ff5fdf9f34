/*
 * Sealed set of effects for the active group call screen, each an MviEffect subclass, so a when
 * over RoomActiveEffect can cover every case without an else branch. Cases without data are
 * singleton objects, and the rest are data classes that compare by value.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import androidx.annotation.StringRes
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomActiveEffect : MviEffect() {
    data class RequestPermissionWithSettingsAction(@StringRes val message: Int) : RoomActiveEffect()

    object ShowHangupContextMenu : RoomActiveEffect()
    data class OpenCreateLinkScreen(val chatId: String) : RoomActiveEffect()
    data class OpenRoomChatScreen(val chatId: String) : RoomActiveEffect()
    data class ShowCallDuration(val duration: String) : RoomActiveEffect()

    data class ShowParticipants(
        val publishers: List<PublisherVO>,
        val mode: RoomActiveScreenMode,
        val participantsState: ParticipantsState?,
    ) : RoomActiveEffect() {

        /**
         * participantsState is nullable, so receivers must handle a missing count block.
         */
        data class ParticipantsState(
            val activeMembersCount: Int,
            val allMembersCount: Int,
            val showMembersLimitExceeded: Boolean,
        )
    }

    data class StartProximitySensor(val pause: Boolean) : RoomActiveEffect()
    object StopProximitySensor : RoomActiveEffect()
}
