/*
 * A chat description is either loaded as styled Spanned text or not.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import android.text.Spanned

sealed class DescriptionState {
    data class Loaded(val description: Spanned) : DescriptionState()
    object NotLoaded : DescriptionState()
}
