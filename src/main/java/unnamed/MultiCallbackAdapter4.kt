/*
 * One object wraps a target and serves as three callbacks. Each method casts the target to its own
 * type: an RxJava Function3 builds debug key text through DebugKeysFacade, a Predicate checks a
 * SipController's call state, and a WebRTC StatsObserver forwards reports to PCEvents. Calling a
 * method whose type the target lacks throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate

import org.webrtc.StatsObserver
import org.webrtc.StatsReport

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.interactors.debug.DebugKeysFacade
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.model.DebugKeysViewState
import ru.fenmevio.express.utils.webrtc.PCEvents

// Each callback casts the captured target to the type it needs. The player roles (playback info
// update, released event, random track selection) were dropped: nothing in the app uses them.
class MultiCallbackAdapter4(val target: Any) : Function3<Any, Any, Any, Any>,
    Predicate<Any>,
    StatsObserver {
    override fun apply(rtsServerPublicKey: Any, rtsPublicKey: Any, ctsPublicKey: Any): Any {
        // Generic erasure means these casts check only for Optional; a wrong element type fails
        // later, at keyId or body.
        val rtsServerKey = rtsServerPublicKey as Optional<KeyData>
        val rtsKey = rtsPublicKey as Optional<KeyData>
        val ctsKey = ctsPublicKey as Optional<KeyData>
        return with(target as DebugKeysFacade) {
            val formattedRtsServer = StringBuilder().apply {
                // An absent key gives an empty keyId and body, so each of the three blocks still
                // formats a line with blank values under the same string resource.
                appendParam(
                    this,
                    R.string.debug_keys_user_public_key,
                    if (rtsServerKey.isPresent()) rtsServerKey.get().keyId else "",
                    if (rtsServerKey.isPresent()) rtsServerKey.get().body else "",
                )
            }.let { getFormattedText(it) }

            val formattedRts = StringBuilder().apply {
                appendParam(
                    this,
                    R.string.debug_keys_user_public_key,
                    if (rtsKey.isPresent()) rtsKey.get().keyId else "",
                    if (rtsKey.isPresent()) rtsKey.get().body else "",
                )
            }.let { getFormattedText(it) }

            val formattedCts = StringBuilder().apply {
                appendParam(
                    this,
                    R.string.debug_keys_user_public_key,
                    if (ctsKey.isPresent()) ctsKey.get().keyId else "",
                    if (ctsKey.isPresent()) ctsKey.get().body else "",
                )
            }.let { getFormattedText(it) }

            // Arguments go in the order server, rts, cts, matching the apply parameters.
            DebugKeysViewState(
                formattedRtsServer,
                formattedRts,
                formattedCts,
            )
        }
    }

    override fun test(predicate: Any): Boolean {
        val controller = target as SipController
        // The emitted value must be a Long or this cast throws; the result does not depend on it.
        predicate as Long
        return with(controller) {
            // A null state makes both checks false, so the predicate passes only during an active
            // outgoing or incoming call.
            state?.sipCallState is SipCallState.Outgoing.Active || state?.sipCallState is SipCallState.Incoming.Active
        }
    }

    override fun onComplete(reports: Array<StatsReport>) {
        (target as PCEvents).onPeerConnectionStatsReady(reports)
    }
}
