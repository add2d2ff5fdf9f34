/*
 * Says where to go once the user is routed: the default main screen or a given chat.
 */
package ru.fenmevio.express.ui.screens.splash_screen

sealed class MainScreenNavigationMode {
    object Default : MainScreenNavigationMode()
    data class ToChat(val chatId: String): MainScreenNavigationMode()
}
