/*
 * Sealed Parcelable choice of how a contact card is opened: by huid with connection type, by phone
 * entry ID, or by chat ID.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ContactCardInitMode : Parcelable {

    @Parcelize
    data class WithHuid(val huid: String, val connType: String, val userKind: String?) : ContactCardInitMode()

    @Parcelize
    data class WithProneEntry(val phoneEntryId: String) : ContactCardInitMode()

    @Parcelize
    data class WithChatId(val chatId: String) : ContactCardInitMode()

}
