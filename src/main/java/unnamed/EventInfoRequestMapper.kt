/*
 * Given key data, sends event-info requests covering all the sync ids and merges the per-chunk
 * responses into one Observable. The messaging API for the current server URL is built once per
 * call. The token for the current connection type is read again for each chunk.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain_crypto.model.KeyData

class EventInfoRequestMapper(
    private val helper: EventInfoRequestHelper,
    private val syncIds: List<String>,
    private val connType: String,
) : Function<KeyData, Observable<*>> {
    override fun apply(keyData: KeyData): Observable<*> {
        val api = helper.apiProvider.provideMessagingApi(
            helper.userStateProvider.getUrlByCurrentServerType()
        )
        // Event info is requested in chunks of 50 sync ids
        val requests = syncIds.chunked(50).map {
            api.eventInfo(
                helper.userTokenProvider.getByCurrentConnType(),
                connType,
                keyData.keyId,
                it
            )
        }
        return Observable.merge(requests)
    }
}
