/*
 * Seals bytes as public-key boxes. Every call draws a fresh random nonce and returns it with the
 * ciphertext in a Cipher, so the receiving side can open the box with its own key pair.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.SodiumConstants
import org.libsodium.jni.crypto.Box
import org.libsodium.jni.crypto.Random
import ru.fenmevio.express.domain_crypto.encryption.Cipher

class SodiumAsymEncryptor(
  pkBytes : ByteArray,
  skBytes : ByteArray
) {
  private var random = Random()
  private var box   = Box(pkBytes, skBytes)

  fun encrypt(bytes: ByteArray): Cipher {
    // A new nonce for every message means the fixed key pair never encrypts twice under the same
    // nonce.
    val nonce   = random.randomBytes(SodiumConstants.NONCE_BYTES)
    val message = box.encrypt(nonce, bytes)
    return Cipher(nonce, message)
  }
}
