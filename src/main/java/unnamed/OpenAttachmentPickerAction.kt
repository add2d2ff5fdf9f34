/*
 * Each call returns a new smart app effect that opens the attachment type picker for the JS
 * event's ref.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

class OpenAttachmentPickerAction(
    private val event: JsEvent
) : () -> SmartAppEffect {
    override fun invoke(): SmartAppEffect {
        return SmartAppEffect.OpenAttachmentTypePicker(event.ref)
    }
}
