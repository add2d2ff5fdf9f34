/*
 * Bot command read by Gson and parcelable on Android; only body is non-null and reassignable.
 */
package ru.fenmevio.express.data.model.botx

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Command(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("body") var body: String
): Parcelable
