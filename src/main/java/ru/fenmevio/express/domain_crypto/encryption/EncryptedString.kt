/*
 * Data class pairing a secret key string with a string, so equality and copy work on both values.
 */
package ru.fenmevio.express.domain_crypto.encryption

data class EncryptedString(
    val sk: String,
    val string: String
)
