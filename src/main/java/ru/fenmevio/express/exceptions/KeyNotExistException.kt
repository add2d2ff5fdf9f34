/*
 * Data class whose default message is built from keyType, so equality compares both.
 */
package ru.fenmevio.express.exceptions

data class KeyNotExistException(
    val keyType: String,
    override val message: String = "$keyType not exist or not found"
) : Exception(message) {

    /**
     * Key type names usable as keyType, such as PRIVATE_RTS_KEY.
     */
    companion object {
        const val PRIVATE_RTS_KEY = "private_rts_key"
        const val PUBLIC_RTS_KEY = "public_rts_key"
        const val PRIVATE_CTS_KEY = "private_cts_key"
        const val PUBLIC_CTS_KEY = "public_cts_key"
    }
}
