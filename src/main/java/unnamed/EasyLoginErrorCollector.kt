/*
 * Handles a flow failure by passing the caught throwable to the interactor's error routine,
 * without emitting anything to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult

class EasyLoginErrorCollector(val interactor: EasyLoginInteractor) :
    suspend (FlowCollector<EasyLoginResult>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<EasyLoginResult>, error: Throwable) {
        interactor.doOnError(error)
    }
}
