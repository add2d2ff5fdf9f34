/*
 * Parcelable pair of a nullable chat id and an integer media scope.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SharedMediaData(val chatId: String?, val sharedMediaScope: Int) : Parcelable
