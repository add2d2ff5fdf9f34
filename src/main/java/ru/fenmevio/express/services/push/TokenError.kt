package ru.fenmevio.express.services.push

/**
 * A push token could not be read; cause is the service's exception.
 */
class TokenError(cause: Throwable) : Exception(cause)
