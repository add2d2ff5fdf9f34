/*
 * Decrypts a secretstream chunk by chunk. init takes the header produced by the encrypting side
 * and sets up the state, pull opens each ordinary chunk, and final opens the last one. The state
 * advances with every chunk, so chunks must arrive in the order they were written, and one
 * instance serves one stream.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Util

class SodiumStreamDecryptor(skBytes: ByteArray) {
  /**
   * This is set by init, so calling pull or final before init throws.
   */
  lateinit var state: ByteArray
  private val key = skBytes

  private fun decryptChunk(src: ByteArray, tag: Short): ByteArray {
    // Each chunk carries abytes of overhead, so the plaintext is that much shorter: if abytes is
    // 17, a 4113-byte chunk yields 4096 bytes.
    val message = ByteArray(src.size - Sodium.crypto_secretstream_xchacha20poly1305_abytes())
    // This starts out holding the expected tag, and pull overwrites it with the tag actually read
    // from the chunk.
    val tagArray = byteArrayOf(tag.toByte())
    Util.isValid(
      Sodium.crypto_secretstream_xchacha20poly1305_pull(
        state,
        message,
        IntArray(0),
        tagArray,
        src,
        src.size,
        ByteArray(0),
        0
      ),
      "Decryption failed. Secretstream pull failed");
    // Only the final path checks that the chunk really carried the final tag, so a stream that
    // ends early fails here.
    if (tag == Sodium.crypto_secretstream_xchacha20poly1305_tag_final().toShort() && tagArray[0] != tag.toByte()) {
      throw RuntimeException("Decryption failed. Secretstream tag mismatch")
    }
    return message
  }

  fun final(src: ByteArray): ByteArray {
    return decryptChunk(src, Sodium.crypto_secretstream_xchacha20poly1305_tag_final().toShort())
  }

  fun init(header: ByteArray) {
    this.state = ByteArray(Sodium.crypto_secretstream_xchacha20poly1305_statebytes())
    Util.isValid(
      Sodium.crypto_secretstream_xchacha20poly1305_init_pull(state, header, key),
      "Decryption failed. Secretstream init push failed");
  }

  /**
   * Returns a zeroed buffer of the header length that init expects.
   */
  fun prepareHeaderBytes(): ByteArray {
    return ByteArray(Sodium.crypto_secretstream_xchacha20poly1305_headerbytes())
  }

  fun pull(src: ByteArray): ByteArray {
    return decryptChunk(src, Sodium.crypto_secretstream_xchacha20poly1305_tag_message().toShort())
  }
}
