/*
 * Modes passed to KeysFragment as a Parcelable argument, selecting its child screen.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class KeysMode: Parcelable {
    DEFINE,
    CREATE,
    CHANGE_PASSWORD,
    RESTORE;
}
