/*
 * Parcelable holder of a chat id and a sync id; as a plain class, equals compares identity.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class MessageInfoData(
    val chatId: String,
    val syncId: String
) : Parcelable
