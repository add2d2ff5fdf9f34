/*
 * Builds the type 1 NTLM message that opens the handshake: header, requested flags, two empty
 * buffer descriptors and a version block, 40 bytes in all.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

class NtlmNegotiate : NtlmMessage(1) {
    init {
        prepare()
        // The flags are distinct single bits, so xor acts like or and the value is 0x02008287.
        addULong(
            (NTLMSSP_NEGOTIATE_NTLM
                xor NTLM_NEGOTIATE_OEM
                xor NTLMSSP_REQUEST_TARGET
                xor NTLMSSP_NEGOTIATE_ALWAYS_SIGN
                xor NTLMSSP_NEGOTIATE_UNICODE
                xor NTLMSSP_NEGOTIATE_VERSION
                xor NTLMSSP_NEGOTIATE_LM_KEY),
        )

        // Blank security buffer and workstation buffer
        addUShort(0)
        addUShort(0)
        addULong(0)

        addUShort(0)
        addUShort(0)
        addULong(0)

        // Major version
        addByte(5.toByte())
        // Minor version
        addByte(1.toByte())
        // Build number 2600
        addUShort(2600)
        // Reserved
        addByte(0.toByte())
        addByte(0.toByte())
        addByte(0.toByte())

        // NTLM current revision
        addByte(0x0f.toByte())
    }
}
