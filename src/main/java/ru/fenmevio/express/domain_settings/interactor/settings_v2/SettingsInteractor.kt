/*
 * Keeps user and platform settings in step between a local settings table and a version 2 settings
 * API. Local writes go in first, flagged as unsynced, and are then posted. Server replies are
 * stored back, and their generatedAt is saved in preferences; later requests send it as since.
 * Reads go through blocking DAO lookups or a Flow, keyed by a scope string.
 * resendNotSyncedSettings retries rows still flagged unsynced, and syncAllSettings pulls every
 * setting, seeding defaults on a first CTS run.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_settings.data.SettingDB
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.model.SetSettingsRequest
import ru.fenmevio.express.domain_settings.model.SettingsResponse
import ru.fenmevio.express.domain_settings.model.SettingsScope
import ru.fenmevio.express.domain_settings.model.SettingsValue
import ru.fenmevio.express.domain_settings.network.SettingsApi
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import timber.log.Timber

/**
 * Coordinates the API, the DAO and preferences; it holds no state of its own apart from these
 * collaborators.
 */
class SettingsInteractor(
    val userStateProvider: UserStateProvider,
    val userTokenProvider: UserTokenProvider,
    val settingsApiProvider: SettingsApiProvider,
    val settingsDao: SettingsDao,
    val prefHelper: PreferencesHelper,
    val settingsMapper: SettingsMapper,
    val handleSyncSettingsInteractor: HandleSyncSettingsInteractor,
    val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Builds the value stored in the scope column as "<scope value>:<id>", so rows of different
     * users, platforms or devices stay apart. Every read and write here goes through this key, so
     * changing its format would make existing rows unreachable.
     */
    private fun scopeKey(
        scope: SettingsScope
    ): String {
        return when (scope) {
            SettingsScope.USER -> {
                "${SettingsScope.USER.value}:${userStateProvider.getUserHuid()}"
            }

            SettingsScope.PLATFORM -> {
                "${SettingsScope.PLATFORM.value}:${buildConfigProvider.platform()}"
            }

            SettingsScope.DEVICE -> {
                "${SettingsScope.DEVICE.value}:${userStateProvider.getUserUdid()}"
            }
        }
    }

    /**
     * Builds the API on each call from the URL of the current server type, so a server switch
     * takes effect on the next request.
     */
    private fun getSettingsApi(): SettingsApi {
        return settingsApiProvider.provideSettingsApi(
            userStateProvider.getUrlByCurrentServerType(),
            ApiVersion.V2
        )
    }

    // region SETUP
    /**
     * Update PLATFORM and USER settings
     */
    suspend fun syncPlatformAndUserSettings() {
        // Get platform and user settings
        val response = getSettingsApi().getSettings(
            userTokenProvider.getByCurrentConnType(),
            ServerType.RTS.string,
            prefHelper.getSettingsGeneratedAt()
        )

        // The fetch above always asks for RTS settings, whatever the current connection. A null
        // result gives an empty list, and SettingVersion(1) is then appended, so the platform post
        // always carries at least that one entry.
        val platformSettings = response.result?.settings
            ?.filter {
                it.scope.contains(SettingsScope.PLATFORM.value)
            }?.mapNotNull { data ->
                settingsMapper.mapResponseDataToSettingsValue(data.key, data.value)
            }.orEmpty()
            .plus(SettingsValue.SettingVersion(1)) // Добавляем версию настроек

        // Same filtering and mapping for user scope, but no version entry is added; entries the
        // mapper cannot convert are dropped.
        val userSettings = response.result?.settings
            ?.filter {
                it.scope.contains(SettingsScope.USER.value)
            }?.mapNotNull { data ->
                settingsMapper.mapResponseDataToSettingsValue(data.key, data.value)
            }.orEmpty()

        // Post defaults
        postPlatformSettings(platformSettings)
        // Neither post response is stored locally or used to update generatedAt. An exception from
        // either call reaches the caller.
        postUserSettings(userSettings)
    }

    /**
     * Wraps one value in a one-element list and posts it under the current connection type, with
     * the stored generatedAt as since.
     */
    suspend fun postPlatformSetting(
        value: SettingsValue
    ): SettingsResponse {
        return getSettingsApi().postPlatformSettings(
            userTokenProvider.getByCurrentConnType(),
            userStateProvider.getMyConnType().string,
            SetSettingsRequest(
                (listOf(settingsMapper.mapSettingsValueToRequest(value))),
                since = prefHelper.getSettingsGeneratedAt()
            )
        )
    }

    /**
     * List form of the platform post; an empty list is still sent as a request with no settings.
     */
    suspend fun postPlatformSettings(
        values: List<SettingsValue>
    ): SettingsResponse {
        return getSettingsApi().postPlatformSettings(
            userTokenProvider.getByCurrentConnType(),
            userStateProvider.getMyConnType().string,
            SetSettingsRequest(
                values.map {
                    settingsMapper.mapSettingsValueToRequest(it)
                },
                since = prefHelper.getSettingsGeneratedAt()
            )
        )
    }

    /**
     * User-scope twin of postPlatformSetting, with the same since handling.
     */
    suspend fun postUserSetting(
        value: SettingsValue
    ): SettingsResponse {
        return getSettingsApi().postUserSettings(
            userTokenProvider.getByCurrentConnType(),
            userStateProvider.getMyConnType().string,
            SetSettingsRequest(
                settings = (listOf(settingsMapper.mapSettingsValueToRequest(value))),
                since = prefHelper.getSettingsGeneratedAt()
            )
        )
    }

    /**
     * User-scope twin of postPlatformSettings.
     */
    suspend fun postUserSettings(
        values: List<SettingsValue>
    ): SettingsResponse {
        return getSettingsApi().postUserSettings(
            userTokenProvider.getByCurrentConnType(),
            userStateProvider.getMyConnType().string,
            SetSettingsRequest(
                values.map {
                    settingsMapper.mapSettingsValueToRequest(it)
                },
                since = prefHelper.getSettingsGeneratedAt()
            )
        )
    }

    /**
     * Synchronous DAO lookup under the platform scope key; it returns null when no row exists or
     * the mapper yields null.
     */
    fun getPlatformSettingBlocked(key: String): SettingsValue? {
        return settingsDao.getByScopeAndKeyBlocked(
            scopeKey(SettingsScope.PLATFORM),
            key
        )?.let {
            settingsMapper.mapDBToSettingsValue(it)
        }
    }

    /**
     * Same lookup under the current user's scope key.
     */
    fun getUserSettingBlocked(key: String): SettingsValue? {
        return settingsDao.getByScopeAndKeyBlocked(
            scopeKey(SettingsScope.USER),
            key
        )?.let {
            settingsMapper.mapDBToSettingsValue(it)
        }
    }

    /**
     * Rows the mapper cannot convert are dropped. A null or empty result returns before any
     * network call.
     */
    private suspend fun resendSettings(
        scope: SettingsScope,
        settings: List<SettingDB>?
    ) {
        val settingsValue = settings?.mapNotNull {
            settingsMapper.mapDBToSettingsValue(it)
        }

        if (settingsValue.isNullOrEmpty()) {
            return
        }

        try {
            val response = when (scope) {
                SettingsScope.USER -> postUserSettings(settingsValue)
                SettingsScope.PLATFORM -> postPlatformSettings(settingsValue)
                // DEVICE is never posted; the null response makes saveSyncResponse a no-op.
                SettingsScope.DEVICE -> null
            }
            saveSyncResponse(response)
        } catch (e: Throwable) {
            Timber.e(e, "Can't resend settings")
        }
    }

    suspend fun setLocalPlatformSetting(
        value: SettingsValue
    ) {
        // synced = false marks the row for a later resendNotSyncedSettings.
        settingsDao.insertSuspended(
            SettingDB(
                scope = scopeKey(SettingsScope.PLATFORM),
                key = value.key,
                value = settingsMapper.mapSettingsValueToJsonString(value),
                deletedAt = null,
                synced = false
            )
        )
    }

    private suspend fun saveSyncResponse(response: SettingsResponse?) {
        // Server rows are stored only when the response lists at least one setting. generatedAt is
        // saved whenever it is non-null, even with an empty list. A null response changes nothing.
        if (response != null && !response.result?.settings.isNullOrEmpty()) {
            settingsDao.insertListSuspended(
                settingsMapper.mapResponseToDB(response)
            )
        }

        response?.result?.generatedAt?.let {
            prefHelper.setSettingsGeneratedAt(it)
        }
    }

    fun observeUserSettingChanged(
        key: String
    ): Flow<List<SettingsValue>> {
        // Each list the DAO emits for this user and key is mapped, and rows the mapper rejects are
        // dropped.
        return settingsDao.observeByScopeAndKey(
            scopeKey(SettingsScope.USER),
            key
        ).map { dbValue ->
            dbValue.mapNotNull {
                settingsMapper.mapDBToSettingsValue(it)
            }
        }
    }

    suspend fun resendNotSyncedSettings(
        keyList: List<String>? = null
    ) {
        (keyList?.let {
            // A null keyList reads every unsynced row; otherwise only rows for those keys are
            // read.
            settingsDao.getAllNotSynced(it)
        } ?: settingsDao.getAllNotSynced())
            .groupBy { it.scope }.let {
                resendSettings(
                    SettingsScope.USER,
                    it[scopeKey(SettingsScope.USER)]
                )
                resendSettings(
                    SettingsScope.PLATFORM,
                    it[scopeKey(SettingsScope.PLATFORM)]
                )
            }
    }

    suspend fun setLocalUserSetting(value: SettingsValue) {
        // Written with synced = false, like setLocalPlatformSetting.
        settingsDao.insertSuspended(
            SettingDB(
                scope = scopeKey(SettingsScope.USER),
                key = value.key,
                value = settingsMapper.mapSettingsValueToJsonString(value),
                deletedAt = null,
                synced = false,
            )
        )
    }

    /**
     * The local save comes first, so the value persists even if the post fails. In that case the
     * row keeps its unsynced flag for a later resend, and the error is only logged.
     */
    suspend fun setPlatformSetting(value: SettingsValue) {
        // Save locally
        setLocalPlatformSetting(value)
        try {
            // Post to server
            saveSyncResponse(postPlatformSetting(value))
        } catch (e: Throwable) {
            Timber.e(e, "Can't set platform settings")
        }
    }

    /**
     * User-scope twin of setPlatformSetting; its log text is the platform one.
     */
    suspend fun setUserSetting(value: SettingsValue) {
        // Save locally
        setLocalUserSetting(value)
        try {
            // Post to server
            saveSyncResponse(postUserSetting(value))
        } catch (e: Throwable) {
            Timber.e(e, "Can't set platform settings")
        }
    }

    /**
     * Updates all settings available for this user and server type
     */
    suspend fun syncAllSettings() {
        // Unlike syncPlatformAndUserSettings, this fetch uses the current connection type.
        val settingsResponse = getSettingsApi().getSettings(
            userTokenProvider.getByCurrentConnType(),
            userStateProvider.getMyConnType().string,
            prefHelper.getSettingsGeneratedAt()
        )

        // Check if saving defaults first time for CTS
        val allAvailableKeys = settingsResponse.result?.settings?.map { it.key }.orEmpty()
        // All three must hold. Example: on a first CTS run with no stored generatedAt and no
        // "settings_version" key, syncPlatformAndUserSettings posts defaults, and this branch
        // stores no rows and no generatedAt.
        if (
            prefHelper.getSettingsGeneratedAt() == null && // if first time
            userStateProvider.getMyConnType() == ServerType.CTS &&
            !allAvailableKeys.contains("settings_version") // and there is no settings version yet
        ) {
            // Save defaults
            syncPlatformAndUserSettings()
        } else {
            // Save data instead of defaults
            val list = settingsMapper.mapResponseToDB(settingsResponse)
            // With nothing to store, generatedAt is still overwritten (possibly with null) and the
            // handler is skipped.
            if (list.isEmpty()) {
                prefHelper.setSettingsGeneratedAt(settingsResponse.result?.generatedAt)
                return
            }

            // Maps SettingDB to SettingsValue by scope
            val scopeMapWithValues = settingsMapper.mapDBToSettingsValueToMapByScope(list)

            // The scope map is built from the list before the insert; the rows are then stored
            // before the handler runs.
            settingsDao.insertListSuspended(list)

            // The handler receives the new values grouped by scope, after they are already in the
            // table.
            handleSyncSettingsInteractor.handle(
                scopeMapWithValues
            )

            // Set settings version
            prefHelper.setSettingsGeneratedAt(settingsResponse.result?.generatedAt)
        }
    }

    // endregion

    companion object
}
