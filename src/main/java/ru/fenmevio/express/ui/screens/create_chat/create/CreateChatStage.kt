/*
 * Parcelable stages of chat creation carried in fragment arguments: first choosing a type, then
 * choosing members for it.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CreateChatStage : Parcelable {
    @Parcelize
    object ChooseTypeOrCreatePresonal : CreateChatStage()

    @Parcelize
    data class ChooseMembers(val chatType: String) : CreateChatStage()
}
