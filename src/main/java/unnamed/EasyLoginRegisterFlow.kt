/*
 * Flow block that registers the given user through EasyLoginInteractor and emits the single result
 * to the collector; the flow then ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

class EasyLoginRegisterFlow(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val serverEndpoint: String,
    private val serverDeviceToken: String
) : suspend (FlowCollector<EasyLoginResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EasyLoginResult>) {
        // Each run takes a new value from uuidUtil.random(), and any exception from register
        // reaches the collector's caller.
        collector.emit(interactor.register(user, interactor.uuidUtil.random(), serverEndpoint, serverDeviceToken))
    }
}
