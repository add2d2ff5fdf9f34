/*
 * Parcelable choice between end-to-end encryption and one common server key.
 */
package ru.fenmevio.express.ui.components.contacts

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class EncryptionState : Parcelable {
    E2E_ENCRYPTION,
    COMMON_SERVER_KEY
}
