/*
 * Mutable stealth display flags; enabled means either the expired or burn-time icon shows.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class StealthState(
    var showExpiredIcon: Boolean = false,
    var showBurnTimeIcon: Boolean = false,
    var showTimer: Boolean = false,
    var time: Long? = null
) {
    val isEnabled get() = showExpiredIcon || showBurnTimeIcon
}
