/*
 * Forwards delete and load clicks from file list items to the dialog fragment as MVI intents,
 * passing the sync id and, for delete, the optional attachment id unchanged.
 */
package ru.fenmevio.express.ui.screens.files_component

import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFileNavigation

class DialogFileNavigation(private val fragment: FilesComponentDialogFragment) : FilesComponentFileNavigation {

    override fun onDeleteClick(syncId: String, attachmentId: String?) {
        fragment.emitIntent(FilesComponentIntent.OnDeleteFileClick(syncId, attachmentId))
    }

    override fun onLoadClick(syncId: String) {
        fragment.emitIntent(FilesComponentIntent.OnLoadFileClick(syncId))
    }
}
