/*
 * Mutable display state for a message sender: by default it is hidden, shows no avatar and has
 * chatType "chat".
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class SenderState(
    var isVisible: Boolean = false,
    var showAvatar: Boolean = false,
    var huid: String? = null,
    var chatId: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var connType: String? = null,
    var kind: String? = null,
    var isTrustedCtsUser: Boolean = false,
    var chatType: String = "chat"
)
