/*
 * Encrypts text under the chosen PlainAlgo and returns an EncryptedString holding the Base64 key
 * and the Base64 nonce-plus-ciphertext. When no key is given, a random one is made and returned,
 * so the caller must keep it to decrypt later.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.nio.charset.Charset
import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Random
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymAeadEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymEncryptor

class StringSymEncryptor {
    fun encrypt(
        algo: PlainAlgo,
        string: String,
        skBase64: String? = null,
        authData: String? = null
    ): EncryptedString {
        return when (algo) {
            PlainAlgo.XSALSA20_CHACHA20 -> {
                // A missing key is replaced by 32 fresh random bytes.
                val sk: ByteArray = skBase64?.let { fromBase64(it) } ?: Random().randomBytes(32)
                val encryptor = SodiumSymEncryptor(sk)

                val cipher = encryptor.encrypt(string.toByteArray(Charset.defaultCharset()))
                // A caller-supplied key is returned as the original string rather than re-encoded.
                val localsk = skBase64 ?: toBase64(sk)

                EncryptedString(localsk, cipher.nonceAndMessageBase64)
            }

            PlainAlgo.XSALSA20_XCHACHA20_AEAD_IETF -> {
                val sk: ByteArray =
                    skBase64?.let { fromBase64(it) }
                        ?: Random().randomBytes(Sodium.crypto_aead_xchacha20poly1305_ietf_keybytes())
                val encryptor = SodiumSymAeadEncryptor(sk)

                val cipher = encryptor.encrypt(
                    string.toByteArray(Charset.defaultCharset()),
                    authData?.toByteArray(Charset.defaultCharset()) ?: ByteArray(0)
                )
                val localsk = skBase64 ?: toBase64(sk)

                EncryptedString(localsk, cipher.nonceAndMessageBase64)
            }
        }
    }
}
