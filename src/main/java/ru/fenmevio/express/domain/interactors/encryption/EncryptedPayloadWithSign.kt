/*
 * Pairs an encrypted payload with the signature made for it.
 */
package ru.fenmevio.express.domain.interactors.encryption

data class EncryptedPayloadWithSign(val payload: EncryptedPayload,
                                    val signature: SignedPayload)
