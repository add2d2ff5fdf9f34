/*
 * Generates an Ed25519 signing key pair from a random seed when the object is constructed. Both
 * keys can be read from outside but only set here, and their lengths are checked on every read.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.SodiumConstants
import org.libsodium.jni.crypto.Random
import org.libsodium.jni.crypto.Util

class SodiumSignKeyPair {
  /**
   * The getter checks the length on every read, so a buffer of the wrong size fails when it is
   * used.
   */
  var publicKey: ByteArray = Util.zeros(SodiumConstants.PUBLICKEY_BYTES)
    get() {
      Util.checkLength(field, SodiumConstants.PUBLICKEY_BYTES);
      return field
    }
    private set
  var secretKey: ByteArray = Util.zeros(SodiumConstants.SECRETKEY_BYTES)
    get() {
      // Ed25519 secret key holds the seed followed by the public key
      Util.checkLength(field, SodiumConstants.SECRETKEY_BYTES * 2);
      return field
    }
    private set

  init {
    val length = SodiumConstants.SECRETKEY_BYTES
    // The seed length reuses SECRETKEY_BYTES, and crypto_sign_seed_keypair expands the seed
    // deterministically into both keys.
    val seed = Random().randomBytes(length);
    Util.checkLength(seed, length);
    val secretKeyBytes = Util.zeros(SodiumConstants.SECRETKEY_BYTES * 2)
    // The zeroed buffers are stored before the native call fills them in place, so the properties
    // end up holding the generated keys.
    this.secretKey = secretKeyBytes
    val publicKeyBytes = Util.zeros(SodiumConstants.PUBLICKEY_BYTES)
    this.publicKey = publicKeyBytes
    // A nonzero status makes Util.isValid throw with this message, so construction fails instead
    // of leaving zeroed keys behind.
    Util.isValid(Sodium.crypto_sign_seed_keypair(publicKeyBytes, secretKeyBytes, seed), "Failed to generate a key pair");
  }
}
