/*
 * Fetches event changes from a server chosen by the user's CTS status and applies each change.
 * loadEventsChanges picks the server type, and requestEventsChanges sends the stored generated-at
 * timestamp for that server. It then merges the per-change completables from
 * EventChangedInteractor.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable

import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.model.websocket.requests.EventsChangesRequest
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

class EventsChangesInteractor(
    val prefHelper: PreferencesHelper,
    val userStateProvider: UserStateProvider,
    val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    val eventChangedInteractor: EventChangedInteractor
) {

    /**
     * Any status other than CONNECTED falls back to the RTS server type.
     */
    fun loadEventsChanges(): Completable =
        when (userStateProvider.getCtsStatus()) {
            CtsStatus.CONNECTED -> requestEventsChanges(ServerType.CTS.string)
            else -> requestEventsChanges(ServerType.RTS.string)
        }

    private fun requestEventsChanges(serverType: String): Completable =
        phoenixEventSenderGateway.eventsChanges(
            EventsChangesRequest(
                if ("rts" == serverType)
                    prefHelper.rtsEventsChangesGeneratedAt
                else
                    prefHelper.ctsEventsChangesGeneratedAt
            )
        )
            .flatMapCompletable { eventsChanges ->
                Completable.merge(
                    eventsChanges.changes.map { eventChangedInteractor.handleEventChanged(it) }
                )
            }
}
