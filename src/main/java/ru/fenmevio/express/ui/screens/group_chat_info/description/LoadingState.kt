/*
 * Whether a load or save is running; it returns to Idle after every save attempt.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

enum class LoadingState {
    Idle, Loading
}
