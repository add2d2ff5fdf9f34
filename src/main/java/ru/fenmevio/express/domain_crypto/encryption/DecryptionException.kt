/*
 * Exception whose message defaults to an empty string when the caller gives none.
 */
package ru.fenmevio.express.domain_crypto.encryption

class DecryptionException(message: String? = "") : Exception(message)
