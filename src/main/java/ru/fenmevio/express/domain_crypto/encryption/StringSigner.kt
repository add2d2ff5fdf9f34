/*
 * Signs a string's default-charset bytes with a Base64 secret key and returns the signature as
 * Base64; StringVerifier encodes the string the same way.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.nio.charset.Charset
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSigner

class StringSigner {
    fun sign(string: String, skBase64: String): String {
        return toBase64(
            SodiumSigner(fromBase64(skBase64))
                .sign(string.toByteArray(Charset.defaultCharset()))
        )
    }
}
