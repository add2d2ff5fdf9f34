/*
 * Decrypts a Base64 payload with a Base64 key pair and returns the plaintext bytes re-encoded as
 * Base64, so callers handle only strings.
 */
package ru.fenmevio.express.domain_crypto.encryption

import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumAsymDecryptor

class StringAsymDecryptor {
    fun decrypt(pkBase64: String, skBase64: String, payloadBase64: String): String {
        return toBase64(
            SodiumAsymDecryptor(fromBase64(pkBase64), fromBase64(skBase64))
                .decrypt(Cipher.fromBase64(payloadBase64))
        )
    }
}
