/*
 * Wraps a nullable cause; the message becomes that cause's text, or null without one.
 */
package ru.fenmevio.express.exceptions

class ChatListHandlingException(throwable: Throwable?) : Exception(throwable)
