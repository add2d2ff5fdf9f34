/*
 * Provides key-value storage through androidx EncryptedSharedPreferences, with the master key kept
 * under keyAlias, for API 23 and above.
 */
package ru.fenmevio.express.domain_crypto.data

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import ru.fenmevio.express.core_key_value_storage.SharedPreferenceKeyValueProvider

@TargetApi(Build.VERSION_CODES.M)
class DefaultEncryptedKeyValue(
	private val keyAlias: String,
	private val fileName: String,
	private val context: Context
) : SharedPreferenceKeyValueProvider() {

	/**
	 * Names use deterministic AES-SIV, so the same key always maps to the same stored name and can
	 * be looked up; values use AES-GCM.
	 */
	override fun initPreferences(): SharedPreferences = EncryptedSharedPreferences.create(
		context,
		fileName,
		MasterKey.Builder(context, keyAlias)
			.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
			.build(),
		EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
		EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
	)
}
