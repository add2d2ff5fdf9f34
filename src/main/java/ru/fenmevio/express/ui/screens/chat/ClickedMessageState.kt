/*
 * Pairs an optional MotionEvent with a flag for adding to selection.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.MotionEvent

data class ClickedMessageState(
    val motionEvent: MotionEvent? = null,
    val shouldAddToSelection: Boolean
)
