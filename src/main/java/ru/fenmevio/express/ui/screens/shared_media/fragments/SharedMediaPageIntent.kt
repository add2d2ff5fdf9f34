/*
 * Lists every event a shared-media page can send as an MviIntent subtype; the data classes carry a
 * media item, a page number or search text, and the objects carry nothing.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO

sealed class SharedMediaPageIntent : MviIntent() {
    data class OnMediaClick(val media: SharedMediaVO) : SharedMediaPageIntent()
    data class OnMediaLongClick(val media: SharedMediaVO) : SharedMediaPageIntent()
    object ReloadMediaForChat : SharedMediaPageIntent()
    /**
     * Carries the page number the sender wants loaded.
     */
    data class LoadMore(val page: Int) : SharedMediaPageIntent()
    data class OnSearchTextChange(val text: String) : SharedMediaPageIntent()
    object OnSharedMenuItemClick : SharedMediaPageIntent()
    object OnSaveItemToExternalStorageClick : SharedMediaPageIntent()
    /**
     * Kept apart from the click so that saving can continue after permission is granted.
     */
    object OnSaveItemToExternalStoragePermissionGranted : SharedMediaPageIntent()
    object OnShowInChatClick : SharedMediaPageIntent()
    object OnDestroyActionMode : SharedMediaPageIntent()
    data class OnLoadBeforeSharedConfirm(val mediaVO: SharedMediaVO?) : SharedMediaPageIntent()
    data class OnLoadBeforeSharedCancel(val mediaVO: SharedMediaVO?) : SharedMediaPageIntent()

}
