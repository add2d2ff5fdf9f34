/*
 * Parcelable bundle of an optional url, huid and toolbar title plus an isAvatar flag, with
 * Parcelize generating the parcel code.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FullScreenChangeData(
    val url: String?,
    val huid: String?,
    val isAvatar: Boolean,
    val toolbarTitle: String?
) : Parcelable
