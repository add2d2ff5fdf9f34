/*
 * Reads the signing public key, signPK, from the interceptor's key store on each invocation.
 */
package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor

class InterceptorSignKeyProvider(val interceptor: GatewayRequestsInterceptor) : () -> Any? {
    override fun invoke(): Any? {
        return interceptor.myKeysStore.signPK
    }
}
