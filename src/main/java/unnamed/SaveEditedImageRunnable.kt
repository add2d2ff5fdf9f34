/*
 * Saves the photo editor's current image to a file whose name is the effect's image path, an
 * underscore and the image index. The result is reported through a render callback tied to the
 * activity, the attachment view id and the map of unsaved changes. The effect must be
 * CreateCopyOfImageForSending, or run throws ClassCastException.
 */
package unnamed

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewEffect
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewRenderEffectCallback

class SaveEditedImageRunnable(
    private val editor: PhotoEditor,
    private val effect: MviEffect,
    private val imageIndex: Int,
    private val saveSettings: SaveSettings?,
    private val activity: AttachmentPreviewActivity,
    private val attachmentId: String,
    private val notSavedChanges: Map<*, *>
) : Runnable {
    override fun run() {
        // For example, imagePath /x/img.jpg with index 2 gives /x/img.jpg_2, because the suffix
        // goes after any extension. saveSettings may be null and is passed through as it is.
        editor.saveAsFile(
            (effect as AttachmentPreviewEffect.CreateCopyOfImageForSending).imagePath + "_" + imageIndex,
            saveSettings,
            AttachmentPreviewRenderEffectCallback(
                activity = activity,
                attachmentViewId = attachmentId,
                notSavedChanges = notSavedChanges
            )
        )
    }
}
