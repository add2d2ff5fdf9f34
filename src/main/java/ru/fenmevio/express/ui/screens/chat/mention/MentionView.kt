/*
 * Screen-side callbacks that the mention component uses to show contacts, dialogs and chats.
 */
package ru.fenmevio.express.ui.screens.chat.mention

import ru.fenmevio.express.core_navigation.cicerone.Screen

interface MentionView {
    fun showContact(huid: String, connType: String, userKind: String?)
    fun showEncryptionDialogOnAdd(chatId: String, huid: String)

    fun showChatScreen(screen: Screen)
}
