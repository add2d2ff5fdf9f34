package ru.fenmevio.express.domain_user_auth.ntlm

/**
 * Failure while building or parsing an NTLM message.
 */
class NtlmEngineException(message: String, cause: Throwable? = null) : Exception(message, cause)
