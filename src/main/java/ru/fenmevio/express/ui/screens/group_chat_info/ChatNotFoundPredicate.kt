package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.exceptions.ChatNotFoundException

/**
 * Retries only while the personal chat has not reached the database.
 */
object ChatNotFoundPredicate : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean = error is ChatNotFoundException
}
