/*
 * Two states of loading more items: idle, or a load is running.
 */
package ru.fenmevio.express.ui.components.chats

enum class LoadMoreState {
    IDLE, IN_PROGRESS
}
