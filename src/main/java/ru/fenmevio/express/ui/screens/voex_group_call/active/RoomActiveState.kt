/*
 * Holds the immutable state of an active group call screen: chat and conference metadata, the call
 * phase, call mode, publisher profiles keyed by string, and display flags. CallState separates
 * idle, waiting to join with media, and a call in progress that also tracks its screen mode.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType

data class RoomActiveState(
    val callHostChatMeta: CallHostChatMeta? = null,
    val callRoomChatMeta: CallRoomChatMeta? = null,
    val conferenceCallMeta: ConferenceCallMeta? = null,
    val callState: CallState = CallState.Idle,
    val callMode: CallMode = CallMode.Call.OneToOne,
    val publisherProfiles: Map<String, ProfileLiteVo> = emptyMap(),
    val canCreateLink: Boolean,
    val isFullScreen: Boolean = true,
    val isViewStopped: Boolean = false,
    val isPIPMode: Boolean = false,
    val linkLoadedState: LinkLoadingState = LinkLoadingState.IDLE,
) : MviState() {

    sealed class CallState {

        object Idle : CallState()

        data class WaitingForJoin(
            val media: Media,
        ) : CallState()

        data class CallInProgress(
            val isControlsVisible: Boolean = true,
            val availableScreenModes: List<RoomActiveScreenMode>,
            val screenMode: RoomActiveScreenMode,
            val hasAnyForeignStreams: Boolean = false,
            val media: Media,
            val sortPublisherMode: SortPublisherMode = SortPublisherMode.Default,
            val isReconnecting: Boolean = false,
            val voexCallType: VoexCallType = VoexCallType.CALL,
        ) : CallState() {
            /**
             * Cycles through availableScreenModes and wraps around. With [A, B, C] and C current,
             * the index is 3, so it falls back to A. A mode not in the list gives index 0, which
             * is the first entry. An empty list keeps screenMode.
             */
            fun nextScreenMode(): RoomActiveScreenMode {
                val nextModeIndex = availableScreenModes.indexOf(screenMode) + 1
                return availableScreenModes.getOrNull(nextModeIndex) ?: availableScreenModes.firstOrNull() ?: screenMode
            }
        }
    }
}
