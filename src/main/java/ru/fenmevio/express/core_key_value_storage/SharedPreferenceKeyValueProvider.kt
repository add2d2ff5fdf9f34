/*
 * Base for EncryptedKeyValueStorage on top of SharedPreferences that a subclass builds in
 * initPreferences. The preferences are created on first use, and every write is committed
 * synchronously.
 */
package ru.fenmevio.express.core_key_value_storage

import android.content.SharedPreferences

abstract class SharedPreferenceKeyValueProvider : EncryptedKeyValueStorage {

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEYSTORE_KEY_ALIAS = "express_keystore_key_alias"
        const val ENCRYPTED_SHARED_PREF = "express_encrypted_pref"
    }

    /**
     * The default lazy is synchronized, so initPreferences runs once, on the first access, even
     * with several threads.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        initPreferences()
    }

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    abstract fun initPreferences(): SharedPreferences

    override fun clearAll() {
        // commit blocks until the data is written, and its boolean result is ignored here and in
        // the other writers.
        preferences.edit().clear().commit()
    }

    override fun getString(key: String, default: String?): String? {
        return preferences.getString(key, default)
    }

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).commit()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).commit()
    }
}
