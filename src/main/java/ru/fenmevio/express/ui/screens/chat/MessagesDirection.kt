/*
 * Two paging directions parsed from text; matching ignores case, and any other string falls back
 * to BACKWARD.
 */
package ru.fenmevio.express.ui.screens.chat

import java.util.Locale

enum class MessagesDirection {
    BACKWARD, FORWARD;

    companion object {
        fun fromString(direction: String) =
            when (direction.lowercase(Locale.getDefault())) {
                "backward" -> BACKWARD
                "forward" -> FORWARD
                else -> BACKWARD
            }
    }
}
