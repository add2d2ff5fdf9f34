/*
 * Outcome of handling a bot command; there is no alert and no text unless they are given.
 */
package ru.fenmevio.express.data.model.botx

data class BotxCommandHandleResult(
    val command: String,
    val showAlert: Boolean = false,
    val alertText: String? = null
)
