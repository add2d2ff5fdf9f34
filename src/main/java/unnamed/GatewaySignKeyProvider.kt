/*
 * Supplier that reads signPK from the interceptor's key store on each call, so it returns the
 * value current at call time, which may be null.
 */
package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor
import ru.fenmevio.express.domain_crypto.model.KeyData

class GatewaySignKeyProvider(
    private val interceptor: GatewayRequestsInterceptor
) : () -> KeyData? {

    override fun invoke(): KeyData? {
        return interceptor.myKeysStore.signPK
    }
}
