/*
 * Encrypts Base64 input under a Base64 key pair and returns the nonce and ciphertext together as
 * one Base64 string.
 */
package ru.fenmevio.express.domain_crypto.encryption

import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumAsymEncryptor

class StringAsymEncryptor {
    fun encrypt(stringBase64: String, pkBase64: String, skBase64: String): String {
        return SodiumAsymEncryptor(fromBase64(pkBase64), fromBase64(skBase64))
                .encrypt(fromBase64(stringBase64)).nonceAndMessageBase64
    }
}
