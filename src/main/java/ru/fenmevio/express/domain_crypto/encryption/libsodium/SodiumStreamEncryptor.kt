/*
 * Encrypts a secretstream chunk by chunk under one key. init creates the state and returns the
 * header that the decrypting side needs, push encrypts each ordinary chunk, and final encrypts the
 * last chunk with the closing tag. Each call advances the shared state, so init must come first
 * and the chunks must be decrypted in the same order.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium

class SodiumStreamEncryptor(skBytes: ByteArray) {
  lateinit var state: ByteArray
  private val key = skBytes

  private fun encryptChunk(src: ByteArray, tag: Short): ByteArray {
    // The ciphertext is the chunk plus abytes of overhead; for example, 4096 plaintext bytes
    // become 4113 when abytes is 17.
    val ciphertext = ByteArray(
      Sodium.crypto_secretstream_xchacha20poly1305_abytes() + src.size)
    Sodium.crypto_secretstream_xchacha20poly1305_push(
      state,
      ciphertext,
      IntArray(0),
      src,
      src.size,
      ByteArray(0),
      0,
      tag,
    )
    return ciphertext
  }

  fun final(src: ByteArray): ByteArray {
    return encryptChunk(src, Sodium.crypto_secretstream_xchacha20poly1305_tag_final().toShort())
  }

  /**
   * Calling init again starts a new stream with a fresh header and state.
   */
  fun init(): ByteArray {
    this.state = ByteArray(Sodium.crypto_secretstream_xchacha20poly1305_statebytes())
    val header = ByteArray(Sodium.crypto_secretstream_xchacha20poly1305_headerbytes())
    Sodium.crypto_secretstream_xchacha20poly1305_init_push(state, header, key)
    return header
  }

  fun push(src: ByteArray): ByteArray {
    return encryptChunk(src, Sodium.crypto_secretstream_xchacha20poly1305_tag_message().toShort())
  }
}
