/*
 * Builds a ShowAttachmentTooLargeError effect for the file name captured at construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.files_component.FilesComponentEffect

class AttachmentTooLargeEffect(private val name: String) : () -> FilesComponentEffect.ShowAttachmentTooLargeError {
    override fun invoke() = FilesComponentEffect.ShowAttachmentTooLargeError(name)
}
