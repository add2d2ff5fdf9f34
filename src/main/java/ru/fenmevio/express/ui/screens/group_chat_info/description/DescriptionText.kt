/*
 * Holds one description in two span forms, editable and read-only, both empty by default.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import android.text.Spanned
import android.text.SpannedString

data class DescriptionText(
    val enabledText: Spanned = SpannedString(""),
    val readOnlyText: Spanned = SpannedString(""),
)
