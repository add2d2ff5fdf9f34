/*
 * Marks a decrypted private key as LEGACY or MIGRATED; DecryptedPrivateKey.Decrypted carries this
 * status.
 */
package ru.fenmevio.express.domain_crypto.model

enum class MigrationStatus {
    LEGACY,
    MIGRATED
}
