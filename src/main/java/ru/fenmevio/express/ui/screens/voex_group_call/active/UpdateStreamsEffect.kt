/*
 * Builds a ShowParticipants effect for an ongoing call, picking which publishers to show from the
 * call's screen mode.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

internal class UpdateStreamsEffect(
    private val callState: RoomActiveState.CallState,
    private val publishers: List<PublisherVO>,
    private val participantsState: RoomActiveEffect.ShowParticipants.ParticipantsState?,
    private val viewModel: RoomActiveViewModel
) : () -> RoomActiveEffect {
    override fun invoke() = RoomActiveEffect.ShowParticipants(
        publishers = when ((callState as RoomActiveState.CallState.CallInProgress).screenMode) {
            RoomActiveScreenMode.MOSAIC_VIEW -> publishers
            // Selfie view keeps only publishers whose huid matches the current user's. Speaker
            // view keeps the rest, so with users A (self) and B it shows only A or only B.
            RoomActiveScreenMode.SELFIE_VIEW -> publishers.filter { p -> p.huid == viewModel.userStateProvider.getUserHuid() }
            RoomActiveScreenMode.SPEAKER_VIEW -> publishers.filter { p ->
                p.huid != viewModel.userStateProvider.getUserHuid()
            }
        },
        mode = callState.screenMode,
        participantsState = participantsState
    )
}
