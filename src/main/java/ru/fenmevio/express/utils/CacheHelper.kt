/*
 * Keeps the local message cache within a time limit. clearCache checks the stored counter
 * timestamp against an expiry period from preferences, deletes all messages once that period has
 * passed, and then restarts the counter. setUserCacheTime fetches the period from the settings API
 * for the current user and stores it, so later clearCache calls use it instead of the three-day
 * default.
 */
package ru.fenmevio.express.utils

import android.annotation.SuppressLint

import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain_settings.model.UserCacheTimeResponse
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider

import timber.log.Timber

class CacheHelper(
	private val settingsApiProvider: SettingsApiProvider,
	internal val prefHelper: PreferencesHelper,
	private val userStateProvider: UserStateProvider,
	private val messagesDao: MessagesDao
) {

	companion object {
		/**
		 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
		 */
		private const val DAYS_1: Long = 1 * 24 * 60 * 60 * 1000
	}

	fun clearCache() {
		val counter = prefHelper.getUserCacheTimeCounter()
		// -1 is treated as no period set, so three days (259,200,000 ms) is used instead.
		val daysCounter = if (prefHelper.getUserCacheTimeExpires() == -1L) (DAYS_1 * 3) else prefHelper.getUserCacheTimeExpires()
		if (TimeUtil.isTimeExpired(counter, daysCounter)) {
			try {
				messagesDao.deleteAllBlocking()
			} catch (e: Exception) {
				Timber.e(e.localizedMessage)
			}
		}
		// Runs whether or not anything was deleted, so each call starts a new period from now.
		setCacheTimeCounter()
	}

	fun isTimeExpired(diffTime: Long): Boolean {
		val counterTime = prefHelper.getUserCacheTimeCounter()
		return TimeUtil.isTimeExpired(counterTime, diffTime)
	}

	fun setCacheTimeCounter() {
		prefHelper.setUserCacheTimeCounter(System.currentTimeMillis())
	}

	@SuppressLint("CheckResult")
	fun setUserCacheTime() {
		// The subscription is not kept; a null response leaves the stored period unchanged, and
		// errors are only logged.
		settingsApiProvider.provideSettingsApi(userStateProvider.getUrlByCurrentServerType(), ApiVersion.V1)
			.getUserCacheTime(ServerType.RTS.string, userStateProvider.getUserHuid())
			.applySchedulers()
			.subscribe({ data: UserCacheTimeResponse? ->
				data?.let { prefHelper.setUserCacheTimeExpires((data.cacheTime)) }
			}, { error: Throwable ->
				Timber.e(error)
			})
	}
}
