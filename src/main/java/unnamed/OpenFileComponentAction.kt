/*
 * Builds an effect that opens the file component in upload mode for the active smart app's chat,
 * carrying the JS event ref, the given token and the state's symmetric key.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class OpenFileComponentAction(
    private val state: SmartAppState,
    private val event: JsEvent,
    private val token: Int
): () -> SmartAppEffect.OpenFileComponent {
    override fun invoke(): SmartAppEffect.OpenFileComponent {
        // Throws ClassCastException unless the state is Active, so invoke must only run while the
        // smart app is active.
        state as SmartAppState.Active
        return SmartAppEffect.OpenFileComponent(
            state.chatId,
            event.ref,
            FilesComponentMode.Upload(
                false,
                token,
                state.symKey,
            )
        )
    }
}
