/*
 * Pairs a nonce with a message and converts between that pair and the combined nonce-then-message
 * layout. The getters build the combined form, as raw bytes or Base64, and the companion factories
 * split it back apart. fromBytes and fromBase64 take the first 24 bytes as the nonce.
 * fromBase64Aead instead uses the nonce length that libsodium reports for XChaCha20-Poly1305 IETF.
 */
package ru.fenmevio.express.domain_crypto.encryption

import android.util.Base64
import java.lang.System.arraycopy
import org.libsodium.jni.Sodium

class Cipher(val nonce: ByteArray, val message: ByteArray) {

    val nonceAndMessage: ByteArray
    get() {
        // Builds a new array on each access, so changing the result does not affect nonce or
        // message. Those arrays are still held by reference, though.
        val res = ByteArray(nonce.size + message.size)
        arraycopy(nonce, 0, res, 0, nonce.size)
        arraycopy(message, 0, res, nonce.size, message.size)
        return res
    }

    val nonceAndMessageBase64: String
    get() = toBase64(this.nonceAndMessage)

    companion object {
        // A 40-byte input gives a 24-byte nonce and a 16-byte message. Input shorter than 24 bytes
        // gives a negative size, and the ByteArray constructor throws.
        fun fromBytes(nonceAndMessage: ByteArray) : Cipher {
            val nonce = ByteArray(24)
            val message = ByteArray(nonceAndMessage.size - 24)
            arraycopy(nonceAndMessage, 0, nonce, 0, 24)
            arraycopy(nonceAndMessage, 24, message, 0, message.size)
            return Cipher(nonce, message)
        }

        fun fromBase64(nonceAndMessage: String) : Cipher {
            val nonceAndMessageBytes =
                Base64.decode(nonceAndMessage, Base64.DEFAULT)
            return fromBytes(nonceAndMessageBytes)
        }

        fun fromBase64Aead(nonceAndMessage: String) : Cipher {

            val bytes = Base64.decode(nonceAndMessage, Base64.DEFAULT)

            // The split point comes from libsodium rather than the fixed 24 used above, so this
            // factory follows whatever length the library reports.
            val nonceLength = Sodium.crypto_aead_xchacha20poly1305_ietf_npubbytes()

            val nonce = ByteArray(nonceLength)
            val message = ByteArray(bytes.size - nonce.size)

            arraycopy(bytes, 0, nonce, 0, nonce.size)
            arraycopy(bytes, nonce.size, message, 0, message.size)

            return Cipher(nonce, message)
        }
    }
}
