package unnamed

import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult

/**
 * Suspends until the collector has handled the phone-not-found result.
 */
suspend fun FlowCollector<EasyLoginResult>.emitPhoneNotFound(): Unit = emit(EasyLoginResult.PHONE_NOT_FOUND)

/**
 * The flow body for a phone with no easy-login user: emits only PHONE_NOT_FOUND.
 */
class PhoneNotFoundEmitter : suspend (FlowCollector<EasyLoginResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EasyLoginResult>) {
        collector.emitPhoneNotFound()
    }
}
