/*
 * Checks a Base64 signature against a string's default-charset bytes and a Base64 public key,
 * matching StringSigner's encoding, and returns the verifier's Boolean result.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.nio.charset.Charset
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumVerifier

class StringVerifier {
    fun verify(string: String, signBase64: String, pkBase64: String): Boolean {
        return SodiumVerifier(fromBase64(pkBase64))
                .verify(string.toByteArray(Charset.defaultCharset()), fromBase64(signBase64))
    }
}
