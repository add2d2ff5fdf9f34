/*
 * Parcelable holder for one required chat ID, so it can travel in a Bundle.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatThreadsData(
    val chatId: String
) : Parcelable
