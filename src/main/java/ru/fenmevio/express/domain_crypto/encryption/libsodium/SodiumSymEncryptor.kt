/*
 * Seals bytes as secret-key boxes under one key. It uses the caller's nonce if one is given, or
 * else a fresh random one, and returns the nonce with the ciphertext.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.SodiumConstants
import org.libsodium.jni.crypto.Random
import org.libsodium.jni.crypto.SecretBox
import ru.fenmevio.express.domain_crypto.encryption.Cipher

class SodiumSymEncryptor (
  skBytes : ByteArray
) {
  private var secretBox = SecretBox(skBytes)
  private var random    = Random()

  fun createNonce(): ByteArray {
    return random.randomBytes(SodiumConstants.NONCE_BYTES)
  }

  fun encrypt(bytes: ByteArray, nonce: ByteArray? = null): Cipher {
    // A supplied nonce must never be reused with the same key.
    val actualNonce = nonce ?: createNonce()
    val cipher      = secretBox.encrypt(actualNonce, bytes)
    return Cipher(actualNonce, cipher)
  }
}
