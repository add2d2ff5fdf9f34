/*
 * Sealed Parcelable input with three variants carrying a URI, a phone and name, or a vcard path
 * and chat id, all nullable.
 */
package ru.fenmevio.express.core_navigation.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class VCardScreenData : Parcelable {
    @Parcelize
    data class ForSave(val uri: Uri?) : VCardScreenData()

    @Parcelize
    data class ForPhone(val phone: String?, val name: String?) : VCardScreenData()

    @Parcelize
    data class ForChat(val vcardPath: String?, val chatId: String?) : VCardScreenData()
}
