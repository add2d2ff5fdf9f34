/*
 * Parcelable data class carrying only a chat id; equality follows that id.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SMSettingsData(
    val chatId: String
) : Parcelable
