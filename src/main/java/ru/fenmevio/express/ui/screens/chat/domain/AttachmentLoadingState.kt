/*
 * Lists four loading phases an attachment can be in, including NONE.
 */
package ru.fenmevio.express.ui.screens.chat.domain

enum class AttachmentLoadingState {
    PREPARING, LOADING, RETRY, NONE
}
