/*
 * Holds two captured values and reuses them in three unrelated callback roles, each casting them
 * to the types it needs. One role maps a verification and decryption pair into a message result,
 * one reports a player error to an analytics listener, and one filters debug messages. The role in
 * use depends only on which interface method is called, so the captured values must have that
 * role's types or the casts throw ClassCastException.
 */
package unnamed

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.events.BotCommandEvent
import ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException

class CapturedArgsAdapter<T: Any?, R: Any?>(
    private val capturedArg1: T,
    private val capturedArg2: R
) : ListenerSet.Event<AnalyticsListener>,
    BiFunction<VerifyResult, DecryptionResult, MapResult>,
    Predicate<DebugMessageDB> {

    /**
     * Decryption counts as successful only when the status is SUCCESS and the result is non-null.
     */
    override fun apply(t1: VerifyResult, t2: DecryptionResult): MapResult {
        val input = capturedArg1 as CommonBotXToDB
        val common = capturedArg2 as CommonAppEvent
        val result = t2.result
        // On success, builds a text message from the decrypted bot command body, symmetric key,
        // key kind, insert time and verify id.
        return if (t2.status == DecryptionResult.Status.SUCCESS && result != null) {
            val verifyMessageId = t1.id
            MapResult(
                input.buildMessageDB(
                    common,
                    "text",
                    null,
                    (result.decryptedPayload as BotCommandEvent).command?.body,
                    null,
                    null,
                    result.symmetricKey,
                    result.keyKind,
                    common.insertedAt.time,
                    verifyMessageId
                )
            )
        } else {
            // Any other case maps the event with the status id and a DecryptionException whose
            // message starts with "Reason: ".
            input.mapEvent(
                common,
                t1.id,
                t2.status.id,
                DecryptionException(
                    DecryptionMessages.describe(t2, TextBuilders.startWith("Reason: "))
                )
            )
        }
    }

    /**
     * Forwards the captured event time and playback error to each analytics listener.
     */
    override fun invoke(listener: AnalyticsListener) {
        val eventTime = capturedArg1 as AnalyticsListener.EventTime
        val error = capturedArg2 as PlaybackException
        listener.onPlayerError(eventTime, error)
    }

    /**
     * Matching is left entirely to the facade, using the captured folder name.
     */
    override fun test(it: DebugMessageDB): Boolean {
        val debugEventsFacade = capturedArg1 as DebugEventsFacade
        val folderName = capturedArg2 as String
        return debugEventsFacade.matches(it, folderName)
    }
}
