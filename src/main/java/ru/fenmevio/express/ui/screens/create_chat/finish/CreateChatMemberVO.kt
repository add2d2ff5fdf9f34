/*
 * Holds one selected chat member as a parcelable value whose huid identifies it for list diffing
 * and removal.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateChatMemberVO(
    val huid: String,
    val name: String,
    val avatar: String?,
    val accessoryType: String,
) : Parcelable
