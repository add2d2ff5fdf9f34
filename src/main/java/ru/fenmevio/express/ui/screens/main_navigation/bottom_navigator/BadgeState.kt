package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

/**
 * Counters shown as badges on the bottom tabs; a zero hides the badge.
 */
data class BadgeState(
    val unreadChats: Int = 0,
    val unreadContacts: Int = 0,
    val unreadCalls: Int = 0,
    val unreadMainSmartApp: Int = 0,
    val unreadServiceSmartApp: Int = 0,
)
