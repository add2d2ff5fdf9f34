package ru.fenmevio.express.domain_crypto.encryption

import java.nio.charset.Charset
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumHash

class StringHasher {

    private val sodiumHash = SodiumHash()

    /**
     * SHA-256 of the string's bytes in Base64, as ByteHasher gives it for raw bytes.
     */
    fun hashString(string: String): String {
        return toBase64(sodiumHash.hash(string.toByteArray(Charset.defaultCharset())))
    }
}
