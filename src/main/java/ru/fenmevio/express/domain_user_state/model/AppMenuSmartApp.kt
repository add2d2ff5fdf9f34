/*
 * Parcelable smart app reference, where name defaults to an empty string when omitted.
 */
package ru.fenmevio.express.domain_user_state.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppMenuSmartApp(val id: String, val name: String = ""): Parcelable
