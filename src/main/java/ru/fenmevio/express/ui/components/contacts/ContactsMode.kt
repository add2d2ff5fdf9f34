/*
 * Declares the contacts screen's modes as a Parcelable sealed hierarchy, so a mode can travel in a
 * Bundle and be matched exhaustively.
 */
package ru.fenmevio.express.ui.components.contacts

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.data.repository.ActiveRoomCallType

sealed class ContactsMode : Parcelable {

    sealed class Multiselect : ContactsMode() {
        @Parcelize
        data class AddToChat(
            val chatId: String,
            val chatType: String,
            val chatCallType: ActiveRoomCallType? = null
        ) : Multiselect()

        @Parcelize
        object CreateChat : Multiselect()
    }

    @Parcelize
    object View : ContactsMode()

    @Parcelize
    object Select : ContactsMode()
}
