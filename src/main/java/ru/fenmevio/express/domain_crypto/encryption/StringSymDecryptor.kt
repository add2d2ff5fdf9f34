/*
 * Decrypts Base64 ciphertext with a Base64 key, choosing the cipher by PlainAlgo, and decodes the
 * plaintext in the default charset. The AEAD branch parses the payload with fromBase64Aead and
 * authenticates it together with authData.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.nio.charset.Charset
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymAeadDecryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor

class StringSymDecryptor {
    fun decrypt(
        algo: PlainAlgo,
        skBase64: String,
        stringBase64: String,
        authData: String? = null
    ): String {

        return when (algo) {
            PlainAlgo.XSALSA20_CHACHA20 -> {
                SodiumSymDecryptor(fromBase64(skBase64)).decrypt(Cipher.fromBase64(stringBase64))
                    .toString(Charset.defaultCharset())
            }

            PlainAlgo.XSALSA20_XCHACHA20_AEAD_IETF -> {
                // Absent authData becomes an empty array, as in StringSymEncryptor, so decryption
                // needs the same authData, or none, that encryption used.
                SodiumSymAeadDecryptor(fromBase64(skBase64)).decrypt(
                    Cipher.fromBase64Aead(stringBase64), authData?.toByteArray(Charset.defaultCharset()) ?: ByteArray(0)
                ).toString(Charset.defaultCharset())
            }
        }
    }
}
