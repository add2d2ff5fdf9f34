/*
 * Two-value Parcelable enum telling a content picker to work with images or with video.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ContentPickerMode : Parcelable {
    IMAGE,
    VIDEO
}
