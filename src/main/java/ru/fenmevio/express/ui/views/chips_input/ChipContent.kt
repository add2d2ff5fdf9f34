/*
 * Holds the text, icon and close-icon flag that describe one chip.
 */
package ru.fenmevio.express.ui.views.chips_input

import android.graphics.drawable.Drawable

data class ChipContent(
        val text: String,
        val icon: Drawable,
        val isCloseIconVisible: Boolean
)
