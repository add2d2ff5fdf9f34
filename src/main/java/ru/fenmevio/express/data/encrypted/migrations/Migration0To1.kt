/*
 * Rewrites a fixed list of stored key entries into the JSON that Gson produces for KeyData. Each
 * entry is parsed as a JSON object and read field by field, accepting either a single-letter
 * property or a named one. It is written back under the same key only when its required fields are
 * present.
 */
package ru.fenmevio.express.data.encrypted.migrations

import com.google.gson.Gson
import com.google.gson.JsonParser

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.data.encrypted.Migration
import ru.fenmevio.express.domain_crypto.model.KeyData

class Migration0To1 : Migration {
    override val toVersion = 1

    override fun migrate(keyValueStorage: EncryptedKeyValueStorage) {
        val parser = JsonParser()
        val gson = Gson()
        listOf(
                "user_rts_pk_pref_key",
                "user_cts_pk_pref_key",
                "user_rts_sk_pref_key",
                "user_cts_sk_pref_key",
                "user_sign_pk_pref_key",
                "user_sign_sk_pref_key",
                "server_rts_pk_pref_key",
                "server_cts_pk_pref_key"
        ).forEach {
            val keyDataClassJsonString = keyValueStorage.getString(it)
            try {
                val jsonObject = parser.parse(keyDataClassJsonString).asJsonObject
                // The single-letter property wins when it is present; the named property is only a
                // fallback, so entries in either form are read.
                val keyId = jsonObject["a"]?.asString
                        ?: jsonObject["keyId"]?.asString
                val userHuid = jsonObject["b"]?.asString
                        ?: jsonObject["userHuid"]?.asString
                val kind = jsonObject["c"]?.asString
                        ?: jsonObject["kind"]?.asString
                val body = jsonObject["d"]?.asString
                        ?: jsonObject["body"]?.asString
                // A version that cannot be read as an int makes asInt throw, and the catch below
                // leaves the entry untouched.
                val version = jsonObject["e"]?.asInt
                        ?: jsonObject["version"]?.asInt
                val algo = jsonObject["f"]?.asString
                        ?: jsonObject["algo"]?.asString
                // keyId, body and version are required, while userHuid, kind and algo may stay
                // null; an entry lacking a required field is not rewritten.
                if (keyId != null && body != null && version != null) {
                    val keyData = KeyData(
                            keyId,
                            userHuid,
                            kind,
                            body,
                            version,
                            algo
                    )
                    // Stored under the key it was read from, replacing the old JSON.
                    keyValueStorage.putString(it, gson.toJson(keyData))
                }
            } catch (t: Throwable) {
                // Entries that are missing or cannot be parsed are left unchanged
            }
        }
    }

}
