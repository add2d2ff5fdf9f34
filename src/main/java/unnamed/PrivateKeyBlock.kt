package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

/**
 * Fetches the encrypted private key matching the given key from the endpoint; null when there is
 * none.
 */
class PrivateKeyBlock(
    private val interactor: EasyLoginInteractor,
    private val endpoint: String,
    private val authToken: String,
    private val key: KdcUserKey
) : suspend (CoroutineScope) -> KdcUserKey? {
    override suspend fun invoke(scope: CoroutineScope): KdcUserKey? =
        fetchPrivateKey(interactor, endpoint, authToken, key)
}
