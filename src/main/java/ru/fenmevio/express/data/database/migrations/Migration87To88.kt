/*
 * For each of the rts and cts types, reads the newest secret key body from keys and derives its
 * Curve25519 public key with libsodium. The keys rows whose body matches the secret key or the
 * derived public key are then copied into user_keys, tagged with a kind, and deleted from keys. A
 * failed lookup only skips that key type.
 */
package ru.fenmevio.express.data.database.migrations

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import org.libsodium.jni.NaCl
import org.libsodium.jni.Sodium
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import timber.log.Timber

/**
 * Creates the user_keys table and moves the rts and cts keys
 * (secret and derived public key) into it from keys.
 */
class Migration87To88(prefHelper: PreferencesHelper) : DefaultMigration(87, 88, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        // Both vars are assigned inside the with lambda, which blocks smart casts; that is why the
        // later uses need !!.
        var rtsKey: String? = null
        var ctsKey: String? = null

        with(db) {
            execSQL("CREATE TABLE IF NOT EXISTS `user_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_id` TEXT NOT NULL, `kind` TEXT, `body` TEXT NOT NULL, `version` INTEGER NOT NULL, `algo` TEXT)")
            // Only one row may hold each kind value. NULL kinds do not collide, which lets the
            // inserts below add rows before kind is set.
            execSQL("CREATE UNIQUE INDEX `index_user_keys_kind` ON `user_keys` (`kind`)")

            val userHuid = prefHelper.getString("user_huid", "")


            var cursor: Cursor? = null
            try {
                // key_id must be the huid plus the suffix, and the highest version wins: with
                // versions 1 and 3 stored, version 3 is read.
                cursor =
                    query("SELECT * FROM keys WHERE key_id = (? || '_rts') AND user_huid = ? AND kind = 'rts' ORDER BY version DESC LIMIT 1 ", arrayOf<Any?>(userHuid, userHuid))

                if (cursor!=null && cursor.moveToFirst()) {

                    rtsKey =
                        cursor.getString(cursor.getColumnIndex("body"))
                }
            } catch (e: Exception) {
                // Query or column errors are only logged; the key stays null, its move is skipped,
                // and the migration goes on.
                Timber.e(e)
                rtsKey = null
            } finally {
                cursor?.close()
                cursor = null
            }
            try {
                cursor =
                    query("SELECT * FROM keys WHERE key_id = (? || '_cts') AND user_huid = ? AND kind = 'cts' ORDER BY version DESC LIMIT 1 ", arrayOf<Any?>(userHuid, userHuid))

                if (cursor!=null && cursor.moveToFirst()) {
                    ctsKey =
                        cursor.getString(cursor.getColumnIndex("body"))
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                cursor?.close()
            }


            // Sodium functions are called only after this initialisation.
            NaCl.sodium()


            if (rtsKey != null) {

                // Curve25519 secret and public keys are both 32 bytes, so this size also fits the
                // public key buffer.
                val privateKeySize = 32
                val privateKey = fromBase64(rtsKey!!)
                val publicKey = ByteArray(privateKeySize)
                Sodium.crypto_scalarmult_curve25519_base(
                    publicKey,
                    privateKey
                )

                val pubKey = toBase64(publicKey)

                // Each move goes insert, tag, delete, so the rows are copied before they are
                // removed. The UPDATE expects a single user_keys row with this body, because only
                // one 'rts_sk' row can exist.
                execSQL("INSERT INTO `user_keys`(`key_id`,`body`,`version`,`algo`) SELECT `key_id`, `body`,`version`,`algo` FROM `keys` WHERE `body` = ?", arrayOf<Any?>(rtsKey))
                execSQL("UPDATE `user_keys` SET `kind` = 'rts_sk' WHERE `body` = ?", arrayOf<Any?>(rtsKey))
                execSQL("DELETE FROM `keys` WHERE `body` = ?", arrayOf<Any?>(rtsKey))

                // If no keys row holds the derived public key, these three statements change
                // nothing.
                execSQL("INSERT INTO `user_keys` (`key_id`, `body` ,`version`, `algo`) SELECT `key_id`, `body` ,`version`, `algo` FROM `keys` WHERE `body` = ?", arrayOf<Any?>(pubKey))
                execSQL("UPDATE `user_keys` SET `kind` = 'rts_pk' WHERE `body` = ?", arrayOf<Any?>(pubKey))
                execSQL("DELETE FROM `keys` WHERE `body` = ?", arrayOf<Any?>(pubKey))
            }
            if (ctsKey != null) {
                val privateKeySize = 32
                val privateKey = fromBase64(ctsKey!!)
                val publicKey = ByteArray(privateKeySize)
                Sodium.crypto_scalarmult_curve25519_base(
                    publicKey,
                    privateKey
                )

                val pubKey = toBase64(publicKey)

                execSQL("INSERT INTO `user_keys` (`key_id`,`body` ,`version`, `algo`) SELECT `key_id`, `body` ,`version`,`algo` FROM `keys` WHERE `body` = ?", arrayOf<Any?>(ctsKey))
                execSQL("UPDATE `user_keys` SET `kind` = 'cts_sk' WHERE `body` = ?", arrayOf<Any?>(ctsKey))
                execSQL("DELETE FROM `keys` WHERE `body` = ?", arrayOf<Any?>(ctsKey))

                execSQL("INSERT INTO `user_keys` (`key_id`, `body` ,`version`, `algo`) SELECT `key_id`, `body` ,`version`, `algo` FROM `keys` WHERE `body` = ?", arrayOf<Any?>(pubKey))
                execSQL("UPDATE `user_keys` SET `kind` = 'cts_pk' WHERE `body` = ?", arrayOf<Any?>(pubKey))
                execSQL("DELETE FROM `keys` WHERE `body` = ?", arrayOf<Any?>(pubKey))
            }
        }

    }
}
