/*
 * Builds an NTLM type 3 message from a parsed server challenge. The constructor draws an 8-byte
 * client challenge and derives an NTLMv2 key from the password, user and domain. It then computes
 * the NTLMv2 and LMv2 responses and writes the header fields and payload through the inherited add
 * methods. All the work happens in init, so lmResp and ntResp are set once construction ends.
 * Strings go on the wire as UTF-16LE.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Locale

internal class NtlmAuthenticate(
    private val user: CharSequence,
    private val password: CharSequence,
    private val workstation: String,
    private val domain: String,
    challenge: List<Byte>,
    private val flags: Int,
    targetInfo: List<Byte>
) : NtlmMessage(3) {
    private val challengeBytes: ByteArray = toByteArray(challenge)
    private val targetInfoBytes: ByteArray = toByteArray(targetInfo)
    private val clientChallengeBytes: ByteArray
    lateinit var lmResp: ByteArray
    lateinit var ntResp: ByteArray

    fun concat(x: ByteArray, y: ByteArray): ByteArray {
        val combined = ByteArray(x.size + y.size)
        System.arraycopy(x, 0, combined, 0, x.size)
        System.arraycopy(y, 0, combined, x.size, y.size)
        return combined
    }

    /**
     * The MD4 of the UTF-16LE password keys an HMAC-MD5 over the uppercased user name joined to
     * the unchanged domain; the result is 16 bytes.
     */
    private fun computeNtlmv2Hash(): ByteArray {
        val password = password.toString().toByteArray(utf16LeCharset)
        val md4 = MD4().apply { update(password) }
        val key = md4.output

        // Create an HMAC-MD5 keyed by the MD4 of the user's password
        val hmac = HMACMD5(key)
        // Upper case username, domain as is
        val identity =
            user.toString().uppercase(Locale.ROOT) + domain
        hmac.update(identity.toByteArray(utf16LeCharset))
        return hmac.output
    }

    private fun getTimestamp(): ByteArray {
        // Adds a fixed offset to the milliseconds and scales by 10000, then writes the 64-bit
        // count least significant byte first.
        var time = (System.currentTimeMillis() + 11644473600000L) * 10000
        val timestampBytes = ByteArray(8)
       for (i in 0..7) {
            timestampBytes[i] = time.toByte()
            time = time ushr 8
        }
        return timestampBytes
    }

    init {
        // secureRandom stays null when SHA1PRNG could not be created, so construction stops here
        // rather than continuing with an unfilled client challenge.
        if (secureRandom == null) throw NtlmEngineException("Random generator not available")
        val clientChallenge = ByteArray(8)
        synchronized(this) { secureRandom?.nextBytes(clientChallenge) }
        clientChallengeBytes = clientChallenge
        val ntlmv2Hash = computeNtlmv2Hash()
        val timestampBytes = getTimestamp()

        // Compute the NTLMv2 blob
        val blob = concat(byteArrayOf(0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00), timestampBytes)

        // Compute the NTLMv2Response
        val ntlmv2Blob =
            concat(
                concat(concat(concat(blob, clientChallengeBytes), byteArrayOf(0x00, 0x00, 0x00, 0x00)), targetInfoBytes),
                byteArrayOf(0x00, 0x00, 0x00, 0x00)
            )
        var challenges = concat(challengeBytes, ntlmv2Blob)
        var hmac = HMACMD5(ntlmv2Hash)
        hmac.update(challenges)
        val ntlmv2Response = hmac.output
        // ntResp is the 16-byte HMAC of the server challenge plus the blob, followed by the blob
        // itself.
        ntResp = concat(ntlmv2Response, ntlmv2Blob)

        //计算LMv2响应。
        val ntlmv2Hash2 = computeNtlmv2Hash()
        challenges = concat(challengeBytes, clientChallengeBytes)
        hmac = HMACMD5(ntlmv2Hash2)
        hmac.update(challenges)
        val lm2Response = hmac.output
        // The LMv2 response is an HMAC over the server and client challenges followed by the
        // client challenge, 24 bytes in all.
        lmResp = concat(lm2Response, clientChallengeBytes)

        //为标头计算字节参照点
        val dataBytes = domain.toByteArray(utf16LeCharset)
        val userBytes = user.toString().toByteArray(utf16LeCharset)
        val hostBytes = workstation.toByteArray(utf16LeCharset)
        // The payload starts at byte 80 and each field follows the previous one: with 100 bytes of
        // target info, ntResp is 148 bytes, so it begins at 104 and the domain begins at 252.
        val lmRespOffset = 64 + 16
        val ntRespOffset = lmRespOffset + lmResp.size
        val domainOffset = ntRespOffset + ntResp.size
        val userOffset = domainOffset + dataBytes.size
        val hostOffset = userOffset + userBytes.size

        //创建响应
        prepare()
        //buffer(lmResp)
        addUShort(lmResp.size)
        addUShort(lmResp.size)
        addULong(lmRespOffset)

        //buffer(ntResp)
        addUShort(ntResp.size)
        addUShort(ntResp.size)
        addULong(ntRespOffset)

        //buffer(domain)
        addUShort(dataBytes.size)
        addUShort(dataBytes.size)
        addULong(domainOffset)

        //buffer(user)
        addUShort(userBytes.size)
        addUShort(userBytes.size)
        addULong(userOffset)

        //buffer(host)
        addUShort(hostBytes.size)
        addUShort(hostBytes.size)
        addULong(hostOffset)

        // Empty buffer
        addUShort(0)
        addUShort(0)
        addULong(0)

        // Challenge flags with some bits masked out
        val responseFlags = flags and 0xfdfcfffd.toInt()
        addULong(responseFlags)

        //版本(8字节)
        if (responseFlags and 0x2000000 != 0) {
            addByte(5.toByte())
            addByte(1.toByte())
            addUShort(2600)
            addByte(0x0.toByte())
            addByte(0x0.toByte())
            addByte(0x0.toByte())
            addByte(15.toByte())
        }

        // 16 zero bytes
        addULong(0)
        addULong(0)
        addULong(0)
        addULong(0)

        // Add the payload
        addBytes(lmResp)
        addBytes(ntResp)
        addBytes(dataBytes)
        addBytes(userBytes)
        addBytes(hostBytes)
    }

    companion object {
        /**
         * Shared by all instances and set once by the companion init.
         */
        var secureRandom: SecureRandom? = null
        /**
         * UTF-16 little-endian without a byte order mark, used for every string in the message.
         */
        val utf16LeCharset = Charset.forName("UnicodeLittleUnmarked")

        init {
            var instance: SecureRandom? = null
            try {
                instance = SecureRandom.getInstance("SHA1PRNG")
            } catch (ex: Exception) {
            }
            secureRandom = instance
        }
    }
}
