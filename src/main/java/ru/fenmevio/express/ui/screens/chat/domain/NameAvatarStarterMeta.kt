/*
 * Parcelable name and avatar details, where avatarInitials falls back to the full name when not
 * given.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NameAvatarStarterMeta(
    val name: String,
    val avatar: String?,
    val avatarHash: String?,
    val avatarInitials: String = name,
): Parcelable
