/*
 * Helpers that turn a passphrase into a fixed-size key and convert bytes to and from Base64 text;
 * the same string always yields the same key.
 */
package ru.fenmevio.express.domain_crypto.encryption

import android.util.Base64
import org.libsodium.jni.Sodium

// Derives a 32-byte key from the string with the generic hash.
fun createFromString(string: String): ByteArray {
    val key = ByteArray(32)
    string.toByteArray().let {
        Sodium.crypto_generichash(key, 32, it, it.size, ByteArray(32), 0)
    }
    return key
}

/**
 * Base64.DEFAULT wraps output at 76 characters, so removing newlines yields one unbroken line.
 */
fun toBase64(data: ByteArray): String {
    return Base64.encodeToString(data, Base64.DEFAULT)
            .replace("\n", "")
}

fun fromBase64(data: String): ByteArray {
    return Base64.decode(data, Base64.DEFAULT) ?: ByteArray(0)
}
