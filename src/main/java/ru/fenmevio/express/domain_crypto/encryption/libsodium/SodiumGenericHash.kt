/*
 * Wraps multi-part keyed hashing. init allocates the state and must come first, any number of
 * update calls then feed input, and final writes the digest into the caller's buffer.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium

class SodiumGenericHash(srcKey: ByteArray) {
  /**
   * This is unset until init runs, so calling update or final before init throws.
   */
  lateinit var state: ByteArray
  private val key = srcKey

  /**
   * outputLength should match the value given to init.
   */
  fun final(output: ByteArray, outputLength: Int) {
    Sodium.crypto_generichash_final(state, output, outputLength)
  }

  fun init(outputLength: Int) {
    this.state = ByteArray(Sodium.crypto_generichash_statebytes())
    Sodium.crypto_generichash_init(state, key, key.size, outputLength)
  }

  fun update(input: ByteArray, inputLength: Int) {
    Sodium.crypto_generichash_update(state, input, inputLength)
  }
}
