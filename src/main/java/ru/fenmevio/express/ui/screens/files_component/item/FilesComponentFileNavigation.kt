/*
 * Receives FileVH's retry and close taps, keyed by each row's file id.
 */
package ru.fenmevio.express.ui.screens.files_component.item

interface FilesComponentFileNavigation {

    fun onLoadClick(syncId: String)

    fun onDeleteClick(syncId: String, attachmentId: String?)

}
