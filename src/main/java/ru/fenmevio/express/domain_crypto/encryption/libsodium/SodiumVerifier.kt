/*
 * Checks detached Ed25519 signatures against one public key and returns false for a bad signature
 * instead of throwing.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Util

class SodiumVerifier(
  pkBytes: ByteArray
) {
  private val publicKey: ByteArray = pkBytes

  fun verify(bytes: ByteArray, signature: ByteArray): Boolean {
    // Ed25519 signature length
    Util.checkLength(signature, 64)
    val verified = Sodium.crypto_sign_verify_detached(signature, bytes, bytes.size, publicKey)
    // libsodium returns 0 only when the signature matches.
    return verified == 0
  }
}
