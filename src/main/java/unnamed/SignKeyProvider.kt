/*
 * Reads the signing key from the interceptor's key store on every call, so later changes show up.
 */
package unnamed

import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor

public class SignKeyProvider(private val interceptor: GatewayRequestsInterceptor) : () -> Any? {
  public override fun invoke(): Any? = interceptor.myKeysStore.signSK
}
