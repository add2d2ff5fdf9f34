/*
 * Holds either a public key with its encrypted private key and migration status, or Empty when no
 * pair exists.
 */
package ru.fenmevio.express.domain_crypto.model

sealed class RawKdcKeyPair {
    data class Existing(
        val publicKey: KdcKey,
        val encryptedPrivateKey: KdcKey,
        val migrationStatus: MigrationStatus
    ) : RawKdcKeyPair()

    object Empty: RawKdcKeyPair()
}
