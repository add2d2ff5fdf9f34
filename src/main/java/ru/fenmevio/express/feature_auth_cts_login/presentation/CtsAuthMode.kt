/*
 * Three parcelable login modes; the fragment shows one screen for PASSWORD and EMAIL.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CtsAuthMode : Parcelable {
    PASSWORD,
    EMAIL,
    OPENID
}
