/*
 * Parcelable name and avatar data for mention suggestions, whose initials fall back to the whole
 * name.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionSuggestNameAvatar(
    val name: String,
    val avatar: String?,
    val avatarHash: String,
    val avatarInitials: String = name
) : Parcelable
