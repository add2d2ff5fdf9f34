/*
 * Decrypts public-key boxes: a Box is built once from the public and secret keys, and it opens
 * each Cipher using the nonce that the Cipher carries.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.crypto.Box
import ru.fenmevio.express.domain_crypto.encryption.Cipher

class SodiumAsymDecryptor (
  pkBytes : ByteArray,
  skBytes : ByteArray,
) {
  private var box = Box(pkBytes, skBytes)

  fun decrypt(cipher: Cipher): ByteArray {
    return box.decrypt(cipher.nonce, cipher.message)
  }
}
