package unnamed

import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer

/**
 * The socket refused the user's token (403): the token is checked with the server, whose answer for a token that is
 * no longer active goes through the API's interceptors as any call's does.
 */
class HandleForegroundForbiddenLambda(private val synchronizer: PhoenixSynchronizer) {
    suspend fun run() {
        CheckTokenJob(synchronizer).execute()
    }
}
