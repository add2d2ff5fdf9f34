/*
 * Parcelable enum of three call-history subpages, with parceling code generated by @Parcelize.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CallHistorySubpage : Parcelable {
    CONFERENCES,
    CALLS,
    MISSED
}
