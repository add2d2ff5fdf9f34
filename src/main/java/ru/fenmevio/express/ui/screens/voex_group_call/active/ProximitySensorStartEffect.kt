/*
 * Starts the proximity sensor with one flag, true if muted, video off, sharing, or the view
 * model's current state is PIP or stopped.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class ProximitySensorStartEffect(
    private val isMuted: Boolean,
    private val isVideoOff: Boolean,
    private val isSharing: Boolean,
    private val model: RoomActiveViewModel
) : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        // The view model state is read when invoked, not when built.
        return RoomActiveEffect.StartProximitySensor(isMuted || isVideoOff || isSharing || model.currentState.isPIPMode || model.currentState.isViewStopped)
    }
}
