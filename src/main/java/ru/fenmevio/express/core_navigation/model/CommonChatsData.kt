/*
 * Parcelable holder for a user huid that is allowed to be null.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommonChatsData(
    val userHuid: String?
) : Parcelable
