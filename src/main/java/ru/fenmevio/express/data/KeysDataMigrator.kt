/*
 * Moves user and server keys and socket tokens out of legacy database tables and plain preferences
 * into MyKeysStore, TokensStore and the encrypted key-value storage. migrateDbData reads rows
 * through three lookup helpers, saves each value it finds, removes the matching preference
 * entries, and then drops the socket and user_keys tables and deletes the migrated rows from keys.
 * All reads must happen before the drops, because the lookups query those tables. migratePrefData
 * separately copies the database password and pin code preferences into the encrypted storage and
 * clears them.
 */
package ru.fenmevio.express.data

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.domain.TokensStore

class KeysDataMigrator(
    private val prefHelper: PreferencesHelper,
    private val myKeysStore: MyKeysStore,
    private val tokensStore: TokensStore,
    private val encryptedKeyValueStorage: EncryptedKeyValueStorage,
) {

    companion object {
        const val SENSITIVE_DATA_MIGRATION_VERSION = 97
    }

    /**
     * Maps the first matching row of keys to KeyData by column position in the SELECT order, or
     * returns null when no row matches; use closes the cursor on both paths.
     */
    private fun findKeyById(database: SupportSQLiteDatabase, keyId: String): KeyData? {
        database.query("SELECT `key_id`, `body`, `version`, `algo` FROM `keys` WHERE `key_id` = '$keyId'")
            .use {
                return if (it.count > 0) {
                    it.moveToFirst()
                    KeyData(
                        keyId = it.getString(0),
                        body = it.getString(1),
                        version = it.getInt(2),
                        algo = it.getString(3),
                    )
                } else {
                    null
                }
            }
    }

    /**
     * Works like findKeyById but on user_keys filtered by kind; if several rows share a kind, only
     * the first row the cursor yields is used.
     */
    private fun findUserKeyByKind(database: SupportSQLiteDatabase, kind: String): KeyData? {
        database.query("SELECT `key_id`, `body`, `version`, `algo` FROM `user_keys` WHERE `kind` = '$kind'")
            .use {
                return if (it.count > 0) {
                    it.moveToFirst()
                    KeyData(
                        keyId = it.getString(0),
                        body = it.getString(1),
                        version = it.getInt(2),
                        algo = it.getString(3),
                    )
                } else {
                    null
                }
            }
    }

    /**
     * Matches server_type against the string form of the ServerType, so RTS and CTS each resolve
     * to at most one returned token.
     */
    private fun findSocketToken(database: SupportSQLiteDatabase, type: ServerType): String? {
        database.query("SELECT `token` FROM `socket` WHERE `server_type` = '${type.string}'")
            .use {
                return if (it.count > 0) {
                    it.moveToFirst()
                    it.getString(0)
                } else {
                    null
                }
            }
    }

    fun migrateDbData(db: SupportSQLiteDatabase) {
        val rtsSk = findUserKeyByKind(db, "rts_sk")
        val rtsPk = findUserKeyByKind(db, "rts_pk")
        val ctsSk = findUserKeyByKind(db, "cts_sk")
        val ctsPk = findUserKeyByKind(db, "cts_pk")
        val serverRtsPk = findKeyById(db, "server_rts_pub_key")
        val serverCtsPk = findKeyById(db, "server_\u0441ts_pub_key")

        // Each value is saved only if its row was found, but the preference entries below are
        // removed whether or not a database row existed.
        rtsPk?.let { myKeysStore.saveRtsPK(it) }
        rtsSk?.let { myKeysStore.saveRtsSK(it) }
        ctsPk?.let { myKeysStore.saveCtsPK(it) }
        ctsSk?.let { myKeysStore.saveCtsSK(it) }
        serverRtsPk?.let { myKeysStore.saveServerRtsPK(it) }
        serverCtsPk?.let { myKeysStore.saveServerCtsPK(it) }
        prefHelper.remove("user_rts_private_key_encoded")
        prefHelper.remove("user_cts_private_key_encoded")

        val rtsToken = findSocketToken(db, ServerType.RTS)
        rtsToken?.let { tokensStore.saveRtsToken(it) }
        prefHelper.remove("user_auth_token")

        val ctsToken = findSocketToken(db, ServerType.CTS)
        ctsToken?.let { tokensStore.saveCtsToken(it) }
        prefHelper.remove("user_ad_auth_token")

        // savePushToken is always called, receiving null when the preference is absent, before
        // that preference is removed.
        tokensStore.savePushToken(prefHelper.getString("user_push_token", null))
        prefHelper.remove("user_push_token")

        //delete tables after migrating
        db.execSQL("DROP TABLE `socket`;")
        // DROP TABLE without IF EXISTS raises an SQL error when the table is absent, so
        // migrateDbData expects both legacy tables to still exist.
        db.execSQL("DROP TABLE `user_keys`;")

        //delete keys after migrating
        db.execSQL("DELETE FROM `keys` WHERE `key_id` IN ('server_rts_pub_key', 'server_\u0441ts_pub_key') ;")
    }

    /**
     * Independent of migrateDbData and takes no database, so it only touches preferences and the
     * encrypted storage.
     */
    fun migratePrefData() {
        val old_sensitive_pref_key = "user_db_password"

        // The password is copied and its old entry removed only when it is present.
        prefHelper.getString(old_sensitive_pref_key, null)?.let {
            encryptedKeyValueStorage.putString("db_secret_pref_key", it)
            prefHelper.remove(old_sensitive_pref_key, true)
        }

        val old_pin_code_key = "pin_code"
        val old_pin_code_encoded_key = "pin_code_encoded"

        // Both pin values are read before either removal, and each one is copied only if non-null,
        // while both old keys are removed unconditionally.
        val pinCode = prefHelper.getString(old_pin_code_key, null)
        val encoded = prefHelper.getString(old_pin_code_encoded_key, null)

        pinCode?.let {
            encryptedKeyValueStorage.putString("pin_code", it)
        }

        encoded?.let {
            encryptedKeyValueStorage.putString("pin_code_encoded", it)
        }

        prefHelper.remove(old_pin_code_key)
        prefHelper.remove(old_pin_code_encoded_key)
    }

}
