/*
 * Lists the one-time effects a shared-media page emits through the MVI effect base: opening a
 * contact, link or chat, the share dialog and its progress, a storage-permission request, and list
 * or item updates.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO

sealed class SharedMediaPageEffect : MviEffect() {

    data class OpenContact(val vCardScreenData: VCardScreenData) : SharedMediaPageEffect()

    data class OpenLink(val url: String) : SharedMediaPageEffect()

    data class ShowSharedDialog(val mediaVO: SharedMediaVO) : SharedMediaPageEffect()

    /**
     * This is a singleton with no data, since hiding the dialog needs no payload.
     */
    object HideSharedDialog : SharedMediaPageEffect()

    /**
     * Progress is an Int with no range enforced here.
     */
    data class ShowLoadingBeforeShared(val progress: Int) : SharedMediaPageEffect()

    data class OpenChat(val screen: Screen) : SharedMediaPageEffect()

    data class SharedMedia(val attachment: Attachment) : SharedMediaPageEffect()

    object RequestWriteStorageToStore : SharedMediaPageEffect()

    /**
     * This carries a whole replacement list, while OnItemUpdated carries one changed item.
     */
    data class OnFullListUpdated(val list: List<SharedMediaVO>) : SharedMediaPageEffect()

    data class OnItemUpdated(val mediaVO: SharedMediaVO) : SharedMediaPageEffect()
}
