/*
 * Parcelable modes for the chats component: selecting, plain viewing, or viewing the threads of
 * one chat given by its id.
 */
package ru.fenmevio.express.ui.components.chats.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class ChatsComponentMode : Parcelable {

    @Parcelize
    object Select : ChatsComponentMode() ;

    @Parcelize
    object View : ChatsComponentMode();

    @Parcelize
    data class ViewThreads(val chatId: String) : ChatsComponentMode();
}
