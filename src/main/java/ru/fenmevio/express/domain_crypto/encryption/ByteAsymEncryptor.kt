/*
 * Encrypts bytes with SodiumAsymEncryptor, using a Base64 public key and secret key, and returns
 * the nonce followed by the ciphertext as one Base64 string.
 */
package ru.fenmevio.express.domain_crypto.encryption

import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumAsymEncryptor

class ByteAsymEncryptor() {

    fun encryptBytes(bytes: ByteArray, pkBase64: String, skBase64: String): String {
        return SodiumAsymEncryptor(
            fromBase64(pkBase64),
            fromBase64(skBase64)
        ).encrypt(bytes).nonceAndMessageBase64
    }

}
