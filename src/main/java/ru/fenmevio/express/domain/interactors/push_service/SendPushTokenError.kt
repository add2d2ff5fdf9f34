package ru.fenmevio.express.domain.interactors.push_service

/**
 * Wraps a failure to send a renewed push token to the server.
 */
class SendPushTokenError(cause: Throwable) : Exception(cause)
