/*
 * Parcelable document description in which every field is nullable, so documentInStealth can be
 * null as well as false.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ViewDocumentData(
    val filePath: String?,
    val fileName: String?,
    val chatId: String?,
    val documentInStealth: Boolean?
) : Parcelable
