/*
 * Key record that Gson maps from snake_case JSON names. In Kotlin constructor calls only keyId and
 * body must be given: version falls back to DEFAULT_VERSION, and the other fields fall back to
 * null. The companion gathers string constants for key kinds, kind suffixes and algorithm names.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class KeyData(
    @SerializedName("key_id")
    val keyId: String,
    @SerializedName("user_huid")
    val userHuid: String? = null,
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("body")
    val body: String,
    @SerializedName("version")
    val version: Int = DEFAULT_VERSION,
    @SerializedName("algo")
    val algo: String? = null,
) {
    companion object {
        const val DEFAULT_VERSION = 1
        const val RTS = "rts"
        const val RTS_SK = "rts_sk"
        const val RTS_PK = "rts_pk"
        const val AUTH_SIGN_PK = "auth_sign_pk"
        const val AUTH_SIGN_SK = "auth_sign_sk"
        const val SIGN_PK = "sign_pk"
        const val SIGN_SK = "sign_sk"
        const val CTS = "cts"
        const val CTS_SK = "cts_sk"
        const val CTS_PK = "cts_pk"
        const val SERVER_RTS_PUB_KEY = "server_rts_pub_key"
        const val SERVER_CTS_PUB_KEY = "server_\u0441ts_pub_key"

        /**
         * These suffixes are the rts and cts kind names with a leading underscore.
         */
        const val RTS_SUFFIX = "_rts"
        const val CTS_SUFFIX = "_cts"

        // Algo
        const val RSA = "rsa"
        const val SALSA = "xsalsa20"
        const val EdDSA = "ed25519"
    }
}
