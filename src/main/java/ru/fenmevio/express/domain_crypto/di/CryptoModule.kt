/*
 * Dagger module that picks the encrypted key-value storage for the device's Android version. It
 * then builds MyKeysStore on top of that storage. Both bindings are singletons, so within one
 * component MyKeysStore always shares the single storage instance. Both storage branches use the
 * same key alias and preference file names.
 */
package ru.fenmevio.express.domain_crypto.di

import android.content.Context
import android.os.Build

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.domain_crypto.data.BeforeMEncryptedKeyValue
import ru.fenmevio.express.domain_crypto.data.DefaultEncryptedKeyValue
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor

@Module
class CryptoModule {
    @Provides
    @Singleton
    fun encryptedKeyValueStorage(
        appContext: Context,
        buildConfigProvider: BuildConfigProvider
    ): EncryptedKeyValueStorage {
        // Devices on Android 6.0 (API 23, M) and later get DefaultEncryptedKeyValue.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DefaultEncryptedKeyValue(
                "express_keystore_key_alias",
                "express_encrypted_pref",
                appContext
            )
        } else {
            // Older devices need an explicit symmetric encryptor and decryptor pair. Because the
            // provider is @Singleton, these are created only once per component.
            val keyEncryptor =  StringSymEncryptor()
            val keyDecryptor = StringSymDecryptor()
            BeforeMEncryptedKeyValue(
                buildConfigProvider,
                "express_encrypted_pref",
                appContext,
                "express_keystore_key_alias",
                symEncryptor = keyEncryptor,
                symDecryptor = keyDecryptor
            )
        }
    }

    @Provides
    @Singleton
    fun myKeysStore(
        encryptedKeyValue: EncryptedKeyValueStorage
    ): MyKeysStore {
        // Gson is created here rather than injected.
        return MyKeysStore(Gson(), encryptedKeyValue)
    }
}
