/*
 * Parcelable data class wrapping a single chat id, so it fits in a Bundle.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoutingDiagramData(
    val chatId: String
) : Parcelable
