/*
 * Wraps ContentItem values so Parcelize can put them into a Bundle.
 */
package ru.fenmevio.express.content_picker.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentPickerFragmentResult(
    val items: List<ContentItem>
) : Parcelable
