/*
 * Implements AdAuthInteractor by forwarding the login fields unchanged to AdAuthenticator, adds
 * metadata about the device and app build taken from DeviceInfoHelper, and returns the
 * authenticator's result as is.
 */
package ru.fenmevio.express.domain.interactors.auth

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.model.AdAuthResponseV2
import ru.fenmevio.express.domain_user_auth.model.UserAndDeviceMeta
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor

class AdAuthInteractorImpl(
    private val adAuthenticator: AdAuthenticator,
    private val deviceInfoHelper: DeviceInfoHelper,
) : AdAuthInteractor {

    /**
     * The metadata is built anew on each call. Nullable password and domain go through unchanged,
     * and any exception from the authenticator reaches the caller.
     */
    override suspend fun adAuthenticate(
        url: String,
        username: CharSequence,
        password: CharSequence?,
        udid: String,
        huid: String,
        domain: String?,
    ): AdAuthResponseV2.Result = adAuthenticator.authenticate(
        url = url,
        username = username,
        password = password,
        udid = udid,
        huid = huid,
        domain = domain,
        userAndDeviceMeta = UserAndDeviceMeta(
            device = deviceInfoHelper.device,
            deviceSoftware = deviceInfoHelper.deviceSoftware,
            manufacturer = deviceInfoHelper.manufacturer,
            platform = deviceInfoHelper.platform,
            appVersion = deviceInfoHelper.semanticAppVersion,
            locale = deviceInfoHelper.locale,
            platformPackageId = deviceInfoHelper.applicationId
        ),
        deviceMeta = deviceInfoHelper.buildDeviceMeta(),
    )

}
