/*
 * Lists the stages that creating a chat can be in, from idle to created.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

enum class CreatingState {
    IDLE,
    CREATING,
    CREATED
}
