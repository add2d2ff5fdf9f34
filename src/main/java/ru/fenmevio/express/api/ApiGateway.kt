/*
 * Decides whether a request runs directly or through a gateway, based on CTS connection status and
 * target server type, and reacts to key events from the gateway bus. When CTS is not connected,
 * both routing methods take the direct path. Events are handled on IO schedulers by blocking on
 * KeysManager calls.
 */
package ru.fenmevio.express.api

import android.annotation.SuppressLint

import io.reactivex.Observable

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

import timber.log.Timber

@SuppressLint("CheckResult")
class ApiGateway(
        apiGatewayEventBus: ApiGatewayEventBus,
        private val userStateProvider: UserStateProvider,
        private val keysManager: KeysManager
) {
    /**
     * An error, including one thrown while handling an event, is logged and ends this
     * subscription.
     */
    init {
        apiGatewayEventBus.observeEvents()
                .applyIoSchedulers()
                .subscribe(::processEvent, Timber::e)
    }

    fun <T> performByTargetConnType(connType: String,
                                    direct: () -> T,
                                    viaGateway: () -> T): T {
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            return direct()
        }

        // For example, with CTS connected, an RTS connType runs viaGateway and a CTS connType runs
        // direct.
        return when (ServerType.fromString(connType)) {
            ServerType.RTS -> viaGateway()
            ServerType.CTS -> direct()
        }
    }

    /**
     * This works like performByTargetConnType with the target fixed to RTS, so while CTS is
     * connected the request always goes through the gateway.
     */
    fun <T> performRtsRequest(direct: () -> Observable<T>,
                              viaGateway: () -> Observable<T>): Observable<T> {
        if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            return direct()
        }

        return viaGateway()
    }

    /**
     * Each branch blocks until the key request completes and discards any emitted items.
     */
    private fun processEvent(event: ApiGatewayEvent): Unit = when (event) {
        is ApiGatewayEvent.UserSignPairNotFound -> keysManager.generateAndPostSignKeyPair().ignoreElements().blockingAwait()

        is ApiGatewayEvent.ServerSignPkNotFound -> keysManager.getSignPk(event.keyId).ignoreElements().blockingAwait()
    }
}
