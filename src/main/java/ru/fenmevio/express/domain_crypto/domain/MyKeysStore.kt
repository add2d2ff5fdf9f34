/*
 * Stores the app's key material as JSON strings in an EncryptedKeyValueStorage, with one entry for
 * each key role. There are the server rts and cts public keys, plus user rts, cts, sign and
 * auth-sign public and secret pairs. Each getter reads its entry and parses it with Gson on every
 * access, so nothing is cached and a later save is seen at once. Each save method serialises a
 * KeyData and overwrites the entry. clearAll wipes all ten entries, while the single remove
 * methods cover only the server cts key and the user sign pair.
 */
package ru.fenmevio.express.domain_crypto.domain

import com.google.gson.Gson
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.domain_crypto.model.KeyData

class MyKeysStore(
    private val gson: Gson,
    private val keyValueStorage: EncryptedKeyValueStorage) {

    // Get saved key
    val serverRtsPK: KeyData?
        get() =
            keyValueStorage.getString(SERVER_RTS_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    /**
     * The same lookup and parse as above, under its own preference key. The getters below differ
     * only in the key read.
     */
    val serverCtsPK: KeyData?
        get() =
            keyValueStorage.getString(SERVER_CTS_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val rtsPK: KeyData?
        get() =
            keyValueStorage.getString(USER_RTS_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val rtsSK: KeyData?
        get() =
            keyValueStorage.getString(USER_RTS_SK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val ctsPK: KeyData?
        get() =
            keyValueStorage.getString(USER_CTS_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val ctsSK: KeyData?
        get() =
            keyValueStorage.getString(USER_CTS_SK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val signPK: KeyData?
        get() =
            keyValueStorage.getString(USER_SIGN_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val signSK: KeyData?
        get() =
            keyValueStorage.getString(USER_SIGN_SK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }

    /**
     * The auth-sign pair is kept under separate entries from the sign pair, so saving or removing
     * one pair leaves the other untouched.
     */
    val authSignPK: KeyData?
        get() =
            keyValueStorage.getString(USER_AUTH_SIGN_PK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }
    val authSignSK: KeyData?
        get() =
            keyValueStorage.getString(USER_AUTH_SIGN_SK, null)?.let {
                gson.fromJson<KeyData>(it, KeyData::class.java)
            }

    // Save key
    fun saveServerRtsPK(key: KeyData) {
        // Replaces any value already under this key. The JSON written here is what the matching
        // getter parses back, so KeyData must stay Gson-serialisable both ways.
        keyValueStorage.putString(SERVER_RTS_PK, gson.toJson(key))
    }
    fun saveServerCtsPK(key: KeyData) {
        keyValueStorage.putString(SERVER_CTS_PK, gson.toJson(key))
    }
    fun saveRtsPK(key: KeyData) {
        keyValueStorage.putString(USER_RTS_PK, gson.toJson(key))
    }
    fun saveRtsSK(key: KeyData) {
        keyValueStorage.putString(USER_RTS_SK, gson.toJson(key))
    }
    fun saveCtsPK(key: KeyData) {
        keyValueStorage.putString(USER_CTS_PK, gson.toJson(key))
    }
    fun saveCtsSK(key: KeyData) {
        keyValueStorage.putString(USER_CTS_SK, gson.toJson(key))
    }
    fun saveSignPK(key: KeyData) {
        keyValueStorage.putString(USER_SIGN_PK, gson.toJson(key))
    }
    fun saveSignSK(key: KeyData) {
        keyValueStorage.putString(USER_SIGN_SK, gson.toJson(key))
    }
    fun saveAuthSignPK(key: KeyData) {
        keyValueStorage.putString(USER_AUTH_SIGN_PK, gson.toJson(key))
    }
    fun saveAuthSignSK(key: KeyData) {
        keyValueStorage.putString(USER_AUTH_SIGN_SK, gson.toJson(key))
    }

    /**
     * Removes only the server cts public key. Afterwards serverCtsPK returns null, while
     * serverRtsPK and all user keys remain.
     */
    fun removeServerCtsPK() {
        keyValueStorage.remove(SERVER_CTS_PK)
    }

    // Delete keys
    fun removeSignSK() {
        keyValueStorage.remove(USER_SIGN_SK)
    }
    fun removeSignPK() {
        keyValueStorage.remove(USER_SIGN_PK)
    }

    /**
     * Removes every entry named in the companion object, user and server alike. A key name added
     * there is not wiped unless it is also removed here.
     */
    fun clearAll() {
        keyValueStorage.remove(USER_RTS_PK)
        keyValueStorage.remove(USER_CTS_PK)
        keyValueStorage.remove(USER_RTS_SK)
        keyValueStorage.remove(USER_CTS_SK)
        keyValueStorage.remove(USER_SIGN_PK)
        keyValueStorage.remove(USER_SIGN_SK)
        keyValueStorage.remove(USER_AUTH_SIGN_PK)
        keyValueStorage.remove(USER_AUTH_SIGN_SK)
        keyValueStorage.remove(SERVER_RTS_PK)
        keyValueStorage.remove(SERVER_CTS_PK)
    }

    /**
     * Preference names for the stored JSON. Renaming one leaves values saved under the old name
     * unreadable through this class.
     */
    companion object {
        private const val USER_RTS_PK = "user_rts_pk_pref_key"
        private const val USER_CTS_PK = "user_cts_pk_pref_key"
        private const val USER_RTS_SK = "user_rts_sk_pref_key"
        private const val USER_CTS_SK = "user_cts_sk_pref_key"
        private const val USER_SIGN_PK = "user_sign_pk_pref_key"
        private const val USER_SIGN_SK = "user_sign_sk_pref_key"
        private const val USER_AUTH_SIGN_PK = "user_auth_sign_pk_pref_key"
        private const val USER_AUTH_SIGN_SK = "user_auth_sign_sk_pref_key"
        private const val SERVER_RTS_PK = "server_rts_pk_pref_key"
        private const val SERVER_CTS_PK = "server_cts_pk_pref_key"
    }
}
