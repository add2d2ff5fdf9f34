/*
 * Wraps a parcelable MainScreen destination with optional extras that default to null.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainScreenData(
    val mainScreen: MainScreen,
    val deepLink: String? = null,
    val missedCallSyncId: String? = null
) : Parcelable
