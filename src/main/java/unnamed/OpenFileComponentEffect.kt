/*
 * Builds the effect that opens the file component in upload mode for a smart app JS event,
 * carrying the chat id, the event ref, the limit and the state's symKey.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

internal class OpenFileComponentEffect(
    private val state: SmartAppState,
    private val event: JsEvent,
    private val limit: Int
) : () -> SmartAppEffect.OpenFileComponent {
    override fun invoke(): SmartAppEffect.OpenFileComponent {
        // The state must be Active when invoked, or this cast throws ClassCastException; the cast
        // also lets symKey be read below.
        return SmartAppEffect.OpenFileComponent(
            (state as SmartAppState.Active).chatId,
            event.ref,
            FilesComponentMode.Upload(
                true,
                limit,
                state.symKey
            )
        )
    }

}
