package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

class EasyLoginRegisterFlow(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val serverEndpoint: String,
    private val serverDeviceToken: String
) {
    suspend operator fun FlowCollector<Any?>.invoke() {
        // uuidUtil.random() is called again each time this runs, and the single register result is
        // emitted.
        emit(interactor.register(user, interactor.uuidUtil.random(), serverEndpoint, serverDeviceToken))
    }
}
