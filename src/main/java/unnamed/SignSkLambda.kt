/*
 * Reads signSK from the interceptor's key store on each invocation, so it reflects later changes.
 */
package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor
import ru.fenmevio.express.domain_crypto.model.KeyData

class SignSkLambda(private val interceptor: GatewayRequestsInterceptor) : () -> KeyData? {
    override fun invoke(): KeyData? = interceptor.myKeysStore.signSK
}
