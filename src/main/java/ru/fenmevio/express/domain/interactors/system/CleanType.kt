package ru.fenmevio.express.domain.interactors.system

/**
 * Values of clean_type in a clean_data event, each naming data the server asks the app to drop.
 */
object CleanType {
    const val APP_CACHE = "app_cache"
    const val ACTIVE_CHATS = "active_chats"
    const val EMPLOYEE_LIST = "employee_list"
    const val ACTIVE_BROADCASTS = "active_broadcasts"
    const val GROUP_CHANNELS = "group_channels"
    const val PRIVATE_GROUPS = "private_groups"
    const val PUBLIC_GROUPS = "public_groups"
}
