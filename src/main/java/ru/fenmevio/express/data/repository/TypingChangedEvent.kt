/*
 * Reports a typing change in a chat, with a nullable user name.
 */
package ru.fenmevio.express.data.repository

data class TypingChangedEvent(val chatId: String, val anyTypingUserName: String?)
