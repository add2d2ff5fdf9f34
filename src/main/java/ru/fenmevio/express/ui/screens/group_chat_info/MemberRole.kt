package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Separates user and admin roles for groups and channels.
 */
enum class MemberRole {
    GROUP_USER, GROUP_ADMIN, CHANNEL_USER, CHANNEL_ADMIN, UNKNOWN
}
