/*
 * Creates the effect that opens the attachment type picker in a smart app, carrying over the ref
 * of the JS event that requested it.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

class OpenAttachmentPickerFactory(private val event: JsEvent) : () -> SmartAppEffect.OpenAttachmentTypePicker {

    override fun invoke(): SmartAppEffect.OpenAttachmentTypePicker =
        SmartAppEffect.OpenAttachmentTypePicker(ref = event.ref)
}
