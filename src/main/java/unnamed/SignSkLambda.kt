package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor

/**
 * Reads the signing key from the key store on every call, not once at construction.
 */
class SignSkLambda(private val interceptor: GatewayRequestsInterceptor) : () -> ByteArray {
    override fun invoke(): ByteArray = interceptor.myKeysStore.signSK
}
