/*
 * Selects key creation or password change; Parcelable so it fits in a Bundle.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class KeysChangeMode : Parcelable {
    CREATE,

    CHANGE_PASSWORD
}
