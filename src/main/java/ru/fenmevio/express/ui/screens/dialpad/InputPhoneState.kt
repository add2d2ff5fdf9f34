/*
 * Pairs the typed phone text with the caret index to show.
 */
package ru.fenmevio.express.ui.screens.dialpad

data class InputPhoneState(
    val inputPhone: String,
    val selectionPosition: Int
)
