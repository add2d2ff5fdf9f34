package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor

class GatewaySignKeyProvider(
    private val interceptor: GatewayRequestsInterceptor
) : () -> String {

    /**
     * Reads signPK on every call rather than caching it, so a replaced key is seen.
     */
    override fun invoke(): String {
        return interceptor.myKeysStore.signPK
    }
}
