/*
 * Computes an HMAC with MD5. init pads the key to 64 bytes and XORs it into the inner and outer
 * pads. Callers then feed message bytes through update. output finishes the inner hash, then
 * hashes the outer pad followed by that inner digest.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

import java.security.MessageDigest

internal class HMACMD5(input: ByteArray) {

    private val md5: MessageDigest = try {
        MessageDigest.getInstance("MD5")
    } catch (ex: Exception) {
        throw NtlmEngineException(
            "Error getting md5 message digest implementation: ${ex.message}",
            ex
        )
    }
    val innerPad = ByteArray(64)
    val outerPad = ByteArray(64)


    /**
     * md5.digest() resets the digest, so the inner hash is closed here and the outer pass starts
     * fresh; every update call must come before this is read.
     */
    val output: ByteArray
        get() {
            val digest = md5.digest()
            md5.update(outerPad)
            return md5.digest(digest)
        }

    init {
        var bytes = input
        var keylen = bytes.size
        // Keys longer than the block size are replaced by their MD5 digest
        if (keylen > 64) {
            md5.update(bytes)
            bytes = md5.digest()
            keylen = bytes.size
        }
        for (i in bytes.indices) {
            innerPad[i] = (0x36 xor bytes[i].toInt()).toByte()
            outerPad[i] = (0x5c xor bytes[i].toInt()).toByte()
        }
        for (i in keylen until 64) {
            innerPad[i] = 0x36.toByte()
            outerPad[i] = 0x5c.toByte()
        }
        // Clears any state left from hashing a long key, then starts the inner hash with the inner
        // pad.
        md5.reset()
        md5.update(innerPad)
    }

    fun update(input: ByteArray) {
        md5.update(input)
    }

    fun update(input: ByteArray, offset: Int, length: Int) {
        md5.update(input, offset, length)
    }
}
