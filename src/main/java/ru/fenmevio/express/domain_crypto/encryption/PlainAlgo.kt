/*
 * Enumerates the two symmetric algorithm pairs and their text names; toString and string both
 * return that name, so each name maps back through fromString.
 */
package ru.fenmevio.express.domain_crypto.encryption

enum class PlainAlgo private constructor(private val wireName: String) {
    XSALSA20_CHACHA20("xsalsa20:chacha20"),
    XSALSA20_XCHACHA20_AEAD_IETF("xsalsa20:xchacha20_aead_ietf");

    val string: String
        get() = wireName

    override fun toString(): String {
        return wireName
    }

    companion object {
        fun default(): PlainAlgo {
            return XSALSA20_XCHACHA20_AEAD_IETF
        }

        fun fromString(string: String?): PlainAlgo {
            return if (string == XSALSA20_CHACHA20.string) {
                XSALSA20_CHACHA20
            } else if (string == XSALSA20_XCHACHA20_AEAD_IETF.string) {
                XSALSA20_XCHACHA20_AEAD_IETF
            } else {
                // Null or unrecognized names fall back to XSALSA20_CHACHA20, not to the AEAD pair
                // that default() returns.
                XSALSA20_CHACHA20
            }
        }
    }
}
