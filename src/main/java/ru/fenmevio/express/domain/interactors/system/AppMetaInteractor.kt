/*
 * Compares the device's current version, platform, locale, timezone and permission state with a
 * snapshot in PreferencesHelper and, when anything differs or a change flag is set, pushes fresh
 * device details to two backends in the background. checkAppMeta builds the comparison list and
 * launches a single job on GlobalScope. Inside it, the RTS and CTS updates run concurrently as
 * separate async blocks, each logging its own failure. Only when both report success does the job
 * overwrite the stored snapshot, so a failed upload leaves the mismatch in place for the next
 * call.
 */
package ru.fenmevio.express.domain.interactors.system

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.domain_user_auth.model.AppVersionRequest
import ru.fenmevio.express.domain_user_auth.model.UpdateTokenRequest
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.exceptions.BackendApiException
import timber.log.Timber

class AppMetaInteractor(
    private val apiProvider: AuthApiProvider,
    private val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val retrofitErrorHelper: RetrofitErrorHelper
) {

    /**
     * Holds the last launched upload job; it is checked before launching, so at most one upload
     * from this instance runs at a time. Nothing here cancels it.
     */
    private var metaJob: Job? = null

    fun checkAppMeta() {
        // Each entry is true when that value differs from the stored snapshot. All preferences are
        // read eagerly on every call, even when an earlier entry is already true.
        val isMetaChangedList = listOf(
            prefHelper.getUserMetaChanged(),
            Build.VERSION.RELEASE != prefHelper.getPlatformVersion(),
            // 2020128 is the current application version code
            2020128 > prefHelper.getApplicationVersion(),
            deviceInfoHelper.device != prefHelper.getUserDevice(),
            deviceInfoHelper.deviceSoftware != prefHelper.getUserDeviceSoftware(),
            deviceInfoHelper.locale != prefHelper.getUserLocale(),
            deviceInfoHelper.timezone != prefHelper.getUserMetaTimezone(),
            deviceInfoHelper.isStorageGranted != prefHelper.getUserMetaPermissionsStorage(),
            deviceInfoHelper.isContactsGranted != prefHelper.getUserMetaPermissionsContacts(),
            deviceInfoHelper.isSystemNotificationGranted != prefHelper.getUserMetaPermissionsNotifications(),
            deviceInfoHelper.isMicGranted != prefHelper.getUserMetaPermissionsMicrophone()
        )

        // A null job (never launched) and a finished job both give isActive != true, so either
        // allows a launch. A call made while a job is still running is dropped, not queued.
        if (isMetaChangedList.any { it } && metaJob?.isActive != true) {
            val metaCall: suspend CoroutineScope.() -> Unit = {
                val rtsMeta = async {
                    // runCatching turns anything thrown, including the BackendApiExceptions below,
                    // into a failed Result that is logged. So this async never throws into await,
                    // and the CTS branch is unaffected.
                    runCatching {
                        // When the RTS token is missing or the auth status is neither KEYS_CREATED
                        // nor PROFILE_CREATED, the block does nothing and the Result is still a
                        // success. The snapshot can then be saved without any RTS request.
                        if (userTokenProvider.isRtsExists() &&
                            (userStateProvider.getUserAuthStatus() == UserAuthStatus.KEYS_CREATED ||
                            userStateProvider.getUserAuthStatus() == UserAuthStatus.PROFILE_CREATED)
                        ) {
                            // A failing call is mapped to the reason from the parsed ApiError
                            // body, or to an empty string when no body can be read. For example, a
                            // network error with no body yields "", which then fails the "ok"
                            // check below.
                            val updateAppVersionStatus = try {
                                val api = apiProvider.provideAuthApi(
                                    userStateProvider.getUrlByCurrentServerType(),
                                    ApiVersion.V1
                                )

                                api.refreshAppVersion(
                                    userTokenProvider.getByCurrentConnType(),
                                    ServerType.RTS.string,
                                    AppVersionRequest(
                                        appVersion = deviceInfoHelper.semanticAppVersion,
                                        locale = deviceInfoHelper.locale,
                                        device = deviceInfoHelper.device,
                                        deviceSoftware = deviceInfoHelper.deviceSoftware,
                                        deviceMeta = deviceInfoHelper.buildDeviceMeta()
                                    )
                                ).status
                            } catch (error: Throwable) {
                                (retrofitErrorHelper.getErrorBody(
                                    error,
                                    ApiError::class.java
                                )?.reason)
                                    ?: ""
                            }

                            // Checked before the generic check so that this reason keeps its own
                            // message in the logged exception.
                            if (updateAppVersionStatus == "activation_not_found") {
                                throw BackendApiException("activation_not_found")
                            }
                            if (updateAppVersionStatus != "ok") {
                                throw BackendApiException("Unknown error on updating app version on server")
                            }
                        }
                    }.onFailure { t ->
                        Timber.e(t)
                    }
                }
                val ctsMeta = async {
                    runCatching {
                        // Same gate as the RTS branch but on the CTS token, so tokenless or
                        // unauthenticated states count as success here too.
                        if (userTokenProvider.isCtsExists() && (
                            userStateProvider.getUserAuthStatus() == UserAuthStatus.KEYS_CREATED ||
                            userStateProvider.getUserAuthStatus() == UserAuthStatus.PROFILE_CREATED
                        )) {
                            // The token is fetched with its bearer prefix and passed as-is,
                            // whereas the RTS call uses getByCurrentConnType.
                            val cts = userTokenProvider.getCts(
                                withBearer = true
                            )
                            val adIntegrationApi = apiProvider.provideAdIntegrationApi(
                                userStateProvider.getCtsUrl(),
                                ApiVersion.V1
                            )
                            // Unlike the RTS branch, errors thrown by this call are not mapped to
                            // a reason; they go straight to runCatching and are logged.
                            val updateTokenResult = adIntegrationApi.updateToken(
                                cts,
                                request = UpdateTokenRequest(
                                    appVersion = deviceInfoHelper.semanticAppVersion,
                                    locale = deviceInfoHelper.locale,
                                    device = deviceInfoHelper.device,
                                    deviceSoftware = deviceInfoHelper.deviceSoftware,
                                    deviceMeta = deviceInfoHelper.buildDeviceMeta(),
                                    manufacturer = deviceInfoHelper.manufacturer,
                                    platform = deviceInfoHelper.platform,
                                    platformPackageId = deviceInfoHelper.applicationId
                                )
                            )
                            if (updateTokenResult.status != "ok") {
                                throw BackendApiException("Update token status not ok: ${updateTokenResult.status}")
                            }
                        }
                    }.onFailure { t ->
                        Timber.e(t)
                    }
                }
                // Local meta is stored only when both servers were updated successfully
                if (rtsMeta.await().isSuccess && ctsMeta.await().isSuccess) {
                    // Clearing the flag and storing exactly the values compared in
                    // isMetaChangedList makes every entry false until something changes again.
                    prefHelper.setUserMetaChanged(false)
                    prefHelper.setApplicationVersion(2020128)
                    prefHelper.setPlatformVersion(Build.VERSION.RELEASE)
                    prefHelper.setUserDevice(deviceInfoHelper.device)
                    prefHelper.setUserDeviceSoftware(deviceInfoHelper.deviceSoftware)
                    prefHelper.setUserLocale(deviceInfoHelper.locale)
                    prefHelper.setUserMetaTimezone(deviceInfoHelper.timezone)
                    prefHelper.setUserMetaPermissionsStorage(deviceInfoHelper.isStorageGranted)
                    prefHelper.setUserMetaPermissionsContacts(deviceInfoHelper.isContactsGranted)
                    prefHelper.setUserMetaPermissionsNotifications(deviceInfoHelper.isSystemNotificationGranted)
                    prefHelper.setUserMetaPermissionsMicrophone(deviceInfoHelper.isMicGranted)
                }
            }
            // GlobalScope ties the job to no caller's lifecycle, so it keeps running after the
            // caller is gone. Dispatchers.IO carries the network and preference work.
            metaJob = GlobalScope.launch(Dispatchers.IO, block = metaCall)
        }
    }

    /**
     * Setting the flag makes the first list entry true, so the check that follows launches an
     * upload unless one is already running.
     */
    fun setIsMetaChanged() {
        prefHelper.setUserMetaChanged(true)
        checkAppMeta()
    }
}
