/*
 * Parcelable sealed hierarchy of three share modes, so a when over ShareMode must cover Forward,
 * TargetShare and Share.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ShareMode : Parcelable {
    @Parcelize
    data class Forward(val forwardType: String, val sourceName: String, val eventSyncIds: List<String>) : ShareMode()

    @Parcelize
    data class TargetShare(val chatId: String, val chatType: String, val myConnType: String) : ShareMode()

    /**
     * Share holds no fields and carries only its type.
     */
    @Parcelize
    object Share : ShareMode()
}
