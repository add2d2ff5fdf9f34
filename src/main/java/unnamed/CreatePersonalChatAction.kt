/*
 * Creates a personal chat from a smart app event, opens that chat's starter screen through an
 * effect, and answers the event's ref.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

class CreatePersonalChatAction (
    private val model: SmartAppViewModel,
    private val jsEvent: JsEvent): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A throw at any step skips the steps after it, and the failure is answered as an error
        // event on the same ref.
        runCatching {
            val chatId = model.smartAppContactHandler.handleCreatePersonalChat(jsEvent)
            val starterScreen = model.chatStarter.getStarterScreen(
                chatId = chatId
            )
            model.sendEffect { SmartAppEffect.OpenChatScreen(starterScreen) }
            model.sendResponse(jsEvent.ref)
        }.onFailure {
            model.sendErrorEvent(jsEvent.ref)
        }
    }

}
