/*
 * Callbacks from a preview row to its host about loading, editor set-up, and text or view changes
 * made in the editor.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import android.view.View
import ja.burhanrashid52.photoeditor.PhotoEditor

interface AttachmentPreviewItemNavigation {
    fun onPhotoEditorSetUp(id: String?, photoEditor: PhotoEditor)
    fun onPreviewLoaded(uri: Uri?)
    fun onLoadingPreviewFail(isImage: Boolean)
    fun onStartViewChange()
    fun onStopViewChange()
    fun onTextDelete()
    fun onTextLongClick(rootView: View?, text: String?, colorCode: Int)
}
