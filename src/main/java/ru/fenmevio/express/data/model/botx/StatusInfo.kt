package ru.fenmevio.express.data.model.botx

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * SerializedName fixes the JSON keys, so renaming properties keeps parsing intact; commands may be
 * null.
 */
@Parcelize
data class StatusInfo(
    // Bot status
    @SerializedName("enabled") val enabled: Boolean,
    // Bot status textual description
    @SerializedName("status_message") val statusMessage: String?,
    // All commands that the bot supports
    @SerializedName("commands") val commands: List<Command>?
): Parcelable
