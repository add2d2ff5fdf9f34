/*
 * Flags that drive the visibility of mention popup items.
 */
package ru.fenmevio.express.ui.screens.chat.mention

data class MentionMenuState(
    val amIAdmin: Boolean = false,
    val isUserPresent: Boolean = false,
    val isUserAdmin: Boolean = false
)
