/*
 * Two start modes, from a chat or standalone, made Parcelable so they can pass through Android
 * bundles.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class StartMode : Parcelable {
    FROM_CHAT,
    STANDALONE,
}
