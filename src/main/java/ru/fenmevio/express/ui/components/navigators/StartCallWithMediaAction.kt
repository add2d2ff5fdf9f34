/*
 * Callable action that starts a call in a stored room with the chosen audio and video flags.
 */
package ru.fenmevio.express.ui.components.navigators

import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.domain.interactors.voex.CallStarterData

class StartCallWithMediaAction(
    private val navigator: CallUXNavigator,
    private val room: CallStarterData.Room,
    private val audioEnabled: Boolean,
    private val videoEnabled: Boolean
) :
    (() -> Unit) {
    override fun invoke() {
        // Only callMedia is replaced, built from the two stored flags, before the navigator starts
        // the call.
        navigator.startCall(
            room.copy(
                callMedia = CallMedia(
                    audioEnabled, videoEnabled
                )
            )
        )
    }
}
