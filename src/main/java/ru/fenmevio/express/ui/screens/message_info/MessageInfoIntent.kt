/*
 * Intents this screen emits: lifecycle start and stop, and a tap on a user whose huid, connection
 * type and kind may each be null.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class MessageInfoIntent : MviIntent() {
    object OnStart : MessageInfoIntent()
    object OnStop : MessageInfoIntent()

    data class OnUserClick(
        val huid: String?,
        val connType: String?,
        val kind: String?
    ) : MessageInfoIntent()
}
