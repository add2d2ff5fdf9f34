/*
 * Owns at most one PhoenixClient for the user's current connection type. init creates it lazily
 * from the stored server url, the connection token and the matching public key, then connects it.
 * terminateForeground disconnects it and clears it. buildParams turns the https server url into a
 * websocket url that carries the url-encoded token, and adds a certificate-pinning record for the
 * host. init and terminateForeground are synchronized on the manager, so creation and teardown
 * never interleave; the other methods forward to the current client and do nothing when there is
 * none.
 */
package ru.fenmevio.express.services.phoenix_client

import android.content.Context

import com.google.gson.Gson

import java.net.URLEncoder

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.SslOkHttpClientBuilder
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.phoenix.PhoenixParams

import timber.log.Timber

class PhoenixClientsManager(
    private val context: Context,
    private val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val phoenixStateEventBus: PhoenixStateEventBus,
    private val phoenixEventBus: PhoenixEventBus,
    private val appLifecycleEventBus: AppLifecycleEventBus,
    private val keysManager: KeysManager,
    private val trafficCounter: TrafficCounter,
    private val envelopeParser: EnvelopeParser,
    private val gson: Gson,
    private val uuidUtil: UuidUtil,
    private val keepAliveConsumers: PhoenixKeepAliveConsumers,
) {

    var client: PhoenixClient? = null
        private set

    private fun buildParams(url: String, token: String, keys: KeyData): PhoenixParams {
        val hostName = url.replaceFirst("https://?".toRegex(), "")
            .replaceFirst("/", "")
        Timber.e("Host name: $hostName")
        val pinHashes = listOf(
            "sha256/ybkSyyu84I0RGy/BjjThhyL/WBj9cTsj+X58Q7Pdpqg="
        )
        val data = SslOkHttpClientBuilder.CertPinnerData(
            pinHostname = hostName,
            pinHashes = pinHashes
        )
        val refUrl = url.replaceFirst("https?".toRegex(), "wss")
        val socketUrl = "${refUrl}socket/user/websocket?token=${URLEncoder.encode(token, "UTF-8")}"
        val keysUrl = "&key_id=${keys.keyId}"
        return PhoenixParams(
            url,
            token,
            socketUrl,
            "&version=5",
            "&vsn=1.0.0",
            keysUrl,
            data
        )
    }

    /**
     * If a client already exists, init only reconnects it. Otherwise it builds a new one, unless
     * the public key for this server type is missing.
     */
    @Synchronized fun init() {
        val type = userStateProvider.getMyConnType()
        Timber.e("Create PhoenixClient: $type")
        if (client != null) {
            Timber.d("PhoenixClient $type already exists")
            client?.connect()
            return
        } else {
            Timber.e("PhoenixClient $type does not exist yet")
        }
        val connType = userTokenProvider.getByConnType(type, false)
        // RTS uses the RTS public key and every other type uses the CTS key. Both are read with
        // blocking calls while the manager's lock is held.
        var keys = if (type == ServerType.RTS) {
            keysManager.rtsPublicKeyAsBlocking
        } else {
            keysManager.ctsPublicKeyAsBlocking
        }
        // Only a missing key stops creation. The token's presence is only logged, and client stays
        // null until a later init succeeds.
        if (keys == null) {
            Timber.d("PhoenixClient $type is not ready for connection. Connection token present: ${!connType.isNullOrEmpty()}. Key: $keys")
            return
        }

        client = PhoenixClient(
            phoenixEventBus = phoenixEventBus,
            appLifecycleEventBus = appLifecycleEventBus,
            uuidUtil = uuidUtil,
            context = context,
            prefHelper = prefHelper,
            userStateProvider = userStateProvider,
            envelopeParser = envelopeParser,
            gson = gson,
            trafficCounter = trafficCounter,
            serverType = type,
            params = buildParams(
                url = userStateProvider.getUrlByServerType(type),
                token = connType,
                keys = keys
            ),
            phoenixStateEventBus = phoenixStateEventBus,
            phoenixKeepAliveConsumers = keepAliveConsumers
        )
        client!!.connect()
    }

    fun resetConnectedForBackgroundUsage() {
        client?.resetConnectedForBackgroundUsage()
    }

    fun setUpdated() {
        client?.setUpdated()
    }

    /**
     * Clearing the reference after disconnecting makes the next init build a fresh client instead
     * of reconnecting this one.
     */
    @Synchronized fun terminateForeground() {
        client?.disconnect()
        client = null
    }
}
