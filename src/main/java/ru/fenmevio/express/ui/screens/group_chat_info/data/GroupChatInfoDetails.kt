/*
 * Carries descriptive text and flags for a group chat. Only deepestInsertedAt and the three
 * Boolean flags without defaults must be given, and description defaults to an empty
 * SpannedString.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import android.text.Spanned
import android.text.SpannedString
import java.util.Date

data class GroupChatInfoDetails(
    val description: Spanned = SpannedString(""),
    val chatCreator: String? = null,
    val chatCreationDate: String? = null,
    val deepestInsertedAt: Date?,
    val isTrustedCtsUsers: Boolean,
    val isGroupCallActive: Boolean,
    val endToEndEncrypt: Boolean,
    val hasThreads: Boolean = false
)
