/*
 * Opens secret-key boxes: a SecretBox is built once from the key, and it decrypts each Cipher with
 * the nonce that the Cipher carries.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.crypto.SecretBox
import ru.fenmevio.express.domain_crypto.encryption.Cipher

class SodiumSymDecryptor(
  skBytes: ByteArray,
) {
  private var secretBox = SecretBox(skBytes)

  fun decrypt(cipher: Cipher): ByteArray {
    return secretBox.decrypt(cipher.nonce, cipher.message)
  }
}
