/*
 * Three states of the host chat: loading, existing, or empty.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

enum class HostChatState {
    LOADING, EXIST, EMPTY
}
