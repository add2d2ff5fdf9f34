/*
 * Opens XChaCha20-Poly1305 AEAD ciphertexts. The tag is checked against both the message and the
 * given associated data, and any mismatch throws DecryptionException.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import ru.fenmevio.express.domain_crypto.encryption.Cipher
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException

class SodiumSymAeadDecryptor(
  skBytes: ByteArray
) {
  private val key = skBytes

  fun decrypt(cipher: Cipher, authData: ByteArray): ByteArray {
    val nonce   = cipher.nonce
    val message = cipher.message
    // Stripping the 16-byte tag means a 116-byte ciphertext gives 100 plaintext bytes. authData
    // must be the same bytes that were used to encrypt.
    val decryptedMessage = ByteArray(
      message.size - Sodium.crypto_aead_xchacha20poly1305_ietf_abytes())
    val success: Int = Sodium.crypto_aead_xchacha20poly1305_ietf_decrypt(
      decryptedMessage,
      IntArray(0),
      ByteArray(0),
      message,
      message.size,
      authData,
      authData.size,
      nonce,
      key,
    )
    if (success != 0) {
      throw DecryptionException("Decryption failed")
    }
    return decryptedMessage
  }
}
