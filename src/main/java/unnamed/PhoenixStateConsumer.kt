/*
 * On each emitted string, whose value is ignored, replaces the client's state with the output of a
 * PhoenixStateReducer built from enabled.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.services.phoenix_client.PhoenixClient

class PhoenixStateConsumer(private val client: PhoenixClient, private val enabled: Boolean) : Consumer<String> {
    override fun accept(t: String) {
        client.clientState = PhoenixStateReducer(enabled).invoke(client.clientState)
    }

}
