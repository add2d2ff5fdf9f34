/*
 * Two auth modes, Parcelable so they can travel in a Bundle.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CtsRegularAuthMode : Parcelable {
    PASSWORD,
    EMAIL
}
