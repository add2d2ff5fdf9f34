/*
 * Builds the effect that opens the file component in upload mode for the active chat, using the
 * picked attachment's ref and type and the state's symKey.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import ru.fenmevio.express.core_navigation.model.FilesComponentMode

class OpenFileComponentFactory(
    private val state: SmartAppState,
    private val intent: SmartAppIntent,
    private val componentType: String?,
) : () -> SmartAppEffect.OpenFileComponent {
    override fun invoke(): SmartAppEffect.OpenFileComponent {
        // State must be Active and intent must be OnAttachmentTypePicked, or the casts throw
        // ClassCastException.
        return SmartAppEffect.OpenFileComponent((state as SmartAppState.Active).chatId, (intent as SmartAppIntent.OnAttachmentTypePicked).ref, FilesComponentMode.Upload(
            componentType == "upload_file", intent.type, state.symKey))
    }
}
