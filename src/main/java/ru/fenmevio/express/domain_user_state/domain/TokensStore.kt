/*
 * Keeps the refresh, RTS, CTS and push tokens in encrypted key-value storage, each under its own
 * fixed key, so callers never handle the keys.
 */
package ru.fenmevio.express.domain_user_state.domain

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage

class TokensStore(
    private val keyValueStorage: EncryptedKeyValueStorage
) {

    fun saveRefreshToken(token: String) {
        keyValueStorage.putString(REFRESH_TOKEN_KEY, token)
    }

    /**
     * Removes only the RTS token, and the refresh token stays.
     */
    fun removeRtsToken() {
        keyValueStorage.remove(RTS_AUTH_TOKEN_KEY)
    }

    fun saveRtsToken(token: String) {
        keyValueStorage.putString(RTS_AUTH_TOKEN_KEY, token)
    }

    /**
     * The result is nullable, so callers must handle the case where no token is stored.
     */
    fun getRtsToken(): String? {
        return keyValueStorage.getString(RTS_AUTH_TOKEN_KEY)
    }

    fun getRefreshToken(): String? {
        return keyValueStorage.getString(REFRESH_TOKEN_KEY)
    }

    fun removeCtsToken() {
        keyValueStorage.remove(CTS_AUTH_TOKEN_KEY)
    }

    fun saveCtsToken(token: String) {
        keyValueStorage.putString(CTS_AUTH_TOKEN_KEY, token)
    }

    fun getCtsToken(): String? {
        return keyValueStorage.getString(CTS_AUTH_TOKEN_KEY)
    }

    /**
     * Passes null straight to putString. What a null does in storage is up to
     * EncryptedKeyValueStorage.
     */
    fun savePushToken(pushToken: String?) {
        keyValueStorage.putString(PUSH_TOKEN_KEY, pushToken)
    }

    fun getPushToken(): String? {
        return keyValueStorage.getString(PUSH_TOKEN_KEY)
    }

    fun removePushToken() {
        keyValueStorage.remove(PUSH_TOKEN_KEY)
    }

    /**
     * Renaming these keys would leave tokens already stored under the old names unreadable.
     */
    companion object {
        private const val REFRESH_TOKEN_KEY = "refresh_token_key"
        private const val RTS_AUTH_TOKEN_KEY = "rts_auth_token_key"
        private const val CTS_AUTH_TOKEN_KEY = "cts_auth_token_key"
        private const val PUSH_TOKEN_KEY = "push_token_key"
    }
}
