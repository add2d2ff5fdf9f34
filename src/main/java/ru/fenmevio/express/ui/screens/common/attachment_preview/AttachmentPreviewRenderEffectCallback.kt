package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import ja.burhanrashid52.photoeditor.PhotoEditor
import java.io.File

/**
 * Reports the result of saving one edited image before sending. Every saved copy carries the
 * number of editors being saved, so the view model sends once all of them have arrived.
 */
class AttachmentPreviewRenderEffectCallback(
    private val activity: AttachmentPreviewActivity,
    private val attachmentViewId: String,
    private val notSavedChanges: Map<*, *>
) : PhotoEditor.OnSaveListener {

    override fun onSuccess(imagePath: String) {
        activity.emitIntent(
            AttachmentPreviewIntent.SendAttachmentsAfterSaving(
                attachmentViewId,
                Uri.fromFile(File(imagePath)),
                notSavedChanges.size
            )
        )
    }

    override fun onFailure(exception: Exception) {
        activity.emitIntent(AttachmentPreviewIntent.OnSaveBeforeSendError)
    }
}
