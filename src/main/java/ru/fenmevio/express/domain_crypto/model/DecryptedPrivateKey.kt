/*
 * Outcome of decrypting a private key: a body with its migration status, or the single Error
 * object.
 */
package ru.fenmevio.express.domain_crypto.model

sealed class DecryptedPrivateKey {
    data class Decrypted(val body: String, val migrationStatus: MigrationStatus) : DecryptedPrivateKey()
    object Error : DecryptedPrivateKey()
}
