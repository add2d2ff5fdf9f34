/*
 * Opens a chat from a call room, either at once or deferred until picture-in-picture exits, and
 * then has the view model open picture-in-picture if it is active.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect
import ru.fenmevio.express.ui.screens.voex_group_call.RoomViewModel

class StartChatCoroutine(
    val viewModel: RoomViewModel,
    val chatId: String,
    val startCall: Boolean,
) {
    operator fun invoke(): kotlin.Unit {
        try {
            val starterIntent = viewModel.chatStarter.getStarterIntent(chatId)
            // The chat shows at once when PiP is on, the last view mode is mosaic_view, or
            // startCall is false; otherwise ShowChat waits in pipExitAction.
            if (viewModel.currentState.pictureInPictureModeEnabled || viewModel.roomSettingsInteractor.lastUsedViewMode == "mosaic_view" || !startCall) {
                viewModel.sendEffect { RoomActivityEffect.ShowChat(starterIntent) }
            } else {
                viewModel.pipExitAction = {
                    viewModel.sendEffect { RoomActivityEffect.ShowChat(starterIntent) }
                }
            }
            viewModel.openPipIfActive(false)
        } catch (e: Throwable) {
            viewModel.openPipIfActive()
        }
    }
}
