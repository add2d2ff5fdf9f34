/*
 * Defines the closed set of screen and lifecycle events for the files component, each a distinct
 * MviIntent that carries only the data its event needs, while the object cases carry none.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.content.Context
import android.content.Intent

import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class FilesComponentIntent : MviIntent() {

    data class Load(val mode: FilesComponentMode, val chatId: String) : FilesComponentIntent()
    object OnAddFileClick: FilesComponentIntent()
    /**
     * The data Intent is nullable, so whatever handles this event must cope with a result that
     * came back without an Intent.
     */
    data class OnActivityResult(val context: Context, val requestCode: Int, val resultCode: Int, val data: Intent?) :
        FilesComponentIntent()

    data class OnPermissionsForPickAttachmentGranted(val pickerType: Int, val isOnlyOneFile: Boolean) :
        FilesComponentIntent()
    data class OnLoadFileClick(val fileId: String): FilesComponentIntent()
    /**
     * The syncId is always non-null, but attachmentId may be null.
     */
    data class OnDeleteFileClick(val syncId: String, val attachmentId: String?): FilesComponentIntent()
    object OnDone: FilesComponentIntent()
    object OnDestroy: FilesComponentIntent()
}
