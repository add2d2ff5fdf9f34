/*
 * Generates one random key pair per instance for public-key encryption. The keys stay fixed for
 * the object's life, and each getter returns their bytes.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.SodiumConstants
import org.libsodium.jni.crypto.Random
import org.libsodium.jni.keys.KeyPair

class SodiumEncryptKeyPair {
  /**
   * Random bytes of secret-key length are used as the private key.
   */
  private var keyPair = KeyPair(Random().randomBytes(SodiumConstants.SECRETKEY_BYTES))

  fun getPrivateKey(): ByteArray {
    return keyPair.privateKey.toBytes();
  }

  fun getPublicKey(): ByteArray {
    return keyPair.publicKey.toBytes();
  }
}
