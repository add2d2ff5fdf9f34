/*
 * Parcelable set of encryption dialog variants, so the variant to show can be stored in a Bundle
 * or saved state.
 */
package ru.fenmevio.express.ui.components.contacts

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class EncryptDialogType : Parcelable {
    ENCRYPT_INFO,
    ENCRYPT_AUTO_OFF,
    ENCRYPT_TURN_OFF,
    ENCRYPT_TURN_ON,
    ENCRYPTION_CANT_BE_ON,
    ENCRYPT_OPEN_CHAT_LIMIT,
    ENCRYPT_OPEN_CHANNEL_LIMIT,
}
