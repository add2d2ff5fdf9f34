/*
 * Encrypts bytes with XChaCha20-Poly1305 AEAD under one key. Each call draws a new random nonce
 * and returns it with the ciphertext in a Cipher.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Random
import ru.fenmevio.express.domain_crypto.encryption.Cipher

class SodiumSymAeadEncryptor(
  skBytes: ByteArray
) {
  private val key = skBytes

  private var random: Random = Random()

  fun encrypt(bytes: ByteArray, authdata: ByteArray): Cipher {
    // The 24-byte nonce is long enough to be chosen at random for each message.
    val nonce = random.randomBytes(Sodium.crypto_aead_xchacha20poly1305_ietf_npubbytes())
    val ciphertext = ByteArray(
      bytes.size + Sodium.crypto_aead_xchacha20poly1305_ietf_abytes())
    val status: Int = Sodium.crypto_aead_xchacha20poly1305_ietf_encrypt(
      ciphertext,
      IntArray(0),
      bytes,
      bytes.size,
      authdata,
      authdata.size,
      ByteArray(0),
      nonce,
      key,
    )
    if (status != 0) {
      throw IllegalStateException("Encryption failed")
    }
    return Cipher(nonce, ciphertext)
  }
}
