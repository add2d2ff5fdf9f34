/*
 * Parses a type 2 message: after verifyMessage, it reads the flags at byte 20, the 8-byte server
 * challenge at byte 24, and the target info using the length at byte 40 and the offset at byte 44.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

internal class NtlmChallenge(val body: CharSequence) : NtlmMessage(body, 2) {
    val targetInfo: List<Byte>
    val challenge: List<Byte>
    val flags: Int

    init {
        verifyMessage()
        flags = readULong(20)
        challenge = readBytes(24, 8).toMutableList()
        val size = readUShort(40)
        val offset = readULong(44)
        targetInfo = readBytes(offset, size)
    }
}
