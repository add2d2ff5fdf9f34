/*
 * Parcelable enum of QR auth kinds, each paired with a string value.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class QRAuthType(val value: String) : Parcelable {
    LOCAL("local_auth"),
    REMOTE("remote_auth");

    companion object {
        /**
         * Only "remote_auth" gives REMOTE; any other string, or null, falls back to LOCAL.
         */
        fun fromString(s: String?) = when (s) {
            REMOTE.value -> REMOTE
            else -> LOCAL
        }
    }
}
