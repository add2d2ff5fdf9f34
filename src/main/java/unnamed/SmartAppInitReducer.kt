/*
 * Reducer that starts a smart app session. Whatever the prior state was, it is replaced with a
 * fresh Active state for the given extra, chat id and notification flag.
 */
package unnamed

import org.libsodium.jni.crypto.Random
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

@Suppress("UndeclaredKotlinFunction")
internal class SmartAppInitReducer(
    private val extra: SmartAppFragment.Extra,
    private val chatId: String,
    private val notificationEnabled: Boolean
) : (SmartAppState) -> SmartAppState {

    // MARK: - Override

    override fun invoke(oldState: SmartAppState): SmartAppState {
        // Only fragment visibility carries over from the old state. The events type map starts
        // empty and loading is on. Every call generates a new random symmetric key.
        return SmartAppState.Active(
            extra = extra,
            chatId = chatId,
            notificationEnabled = notificationEnabled,
            // 32-byte secret key, base64-encoded
            symKey = toBase64(Random().randomBytes(32)),
            eventsTypeMap = emptyMap(),
            isLoading = true,
            isFragmentVisible = oldState.isFragmentVisible
        )
    }
}
