/*
 * Pairs a KdcKey public key with a private key held as a plain String.
 */
package ru.fenmevio.express.domain_crypto.model

data class KdcKeyPair(val kdcPublicKey: KdcKey, val privateKey: String)
