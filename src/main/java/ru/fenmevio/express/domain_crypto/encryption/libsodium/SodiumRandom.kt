/*
 * Returns n fresh random bytes from libsodium; an n of zero gives an empty array.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium

class SodiumRandom {
  fun randomBytesBuf(n: Int): ByteArray {
    val byteArray = ByteArray(n)
    Sodium.randombytes_buf(byteArray, n)
    return byteArray
  }
}
