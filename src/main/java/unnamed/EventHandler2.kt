/*
 * Bundles two untyped values that each implemented interface reads differently. As a BiFunction it
 * maps a verification and a decryption result to a MapResult. As a listener event it reports a
 * video codec error. As a Predicate it matches message events to a chat. Each method casts first
 * and second to its own types, so an instance works only with the interface whose types it was
 * built with; any other method fails with ClassCastException.
 */
package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class EventHandler2(val first: Any, val second: Any) :
	ListenerSet.Event<AnalyticsListener>,
	BiFunction<Any, Any, MapResult>,
	Predicate<Any> {

	override fun apply(verifyResult: Any, decryptResult: Any): MapResult {
        val handler = first as CommonCallHangupToDB
        val common = second as CommonAppEvent
        val verification = verifyResult as VerifyResult
        val decryption = decryptResult as DecryptionResult
        val decrypted = decryption.result
        val status = decryption.status
        val successStatus = DecryptionResult.Status.SUCCESS
        val mapResult: MapResult
		// Both a SUCCESS status and a non-null result are required to build a message row; a
		// successful status with a null result still takes the error branch.
		if (status == successStatus && decrypted != null) {
			val verifyId = verification.id
			val time = common.insertedAt.time
			val myHuid = handler.userStateProvider.isMyHuid(common.senderHuid)
			val backwardBoundary = handler.boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
			val mapForwardBoundary = handler.boundaryMapper.mapForwardBoundary(common.forwardBoundary)
			// The hangup resolver gets true only for events whose version is exactly 2; any other
			// version, including later ones, passes false.
			val messageType = handler.resolveHangupCode(decrypted.decryptedPayload as CallHangup, common.version == 2)
			val syncId = common.syncId
			val chatId = common.chatId
			val senderHuid = common.senderHuid
			val senderConnType = common.senderConnType
            // The sender connection type from the event wins; the decrypted key kind is used only
            // when the event has none.
            val connType = senderConnType ?: decrypted.keyKind
			val shared = common.shared
			val payloadJson = handler.envelopeParser.toJson(decrypted.decryptedPayload)
			val stealthMode = common.stealthMode
			val burnAt = common.burnAt
			// In this branch the status is known to be SUCCESS, so its id matches
			// decryption.status.id.
			val decryptId = successStatus.id
			val symmetricKey = decrypted.symmetricKey
			val algo = common.algo
			val serverType = common.serverType
			val keyKind = decrypted.keyKind
			val affectingSorting = MessageDB.isAffectingSorting(messageType)
			// The inserted-at time fills two timestamp slots, and fields this event does not
			// supply are left as zero or null.
			val db = MessageDB(
				0,
				syncId,
				chatId,
                null,
				messageType,
				senderHuid,
				connType,
				shared,
                null,
                null,
				0.0,
				0.0,
				time,
				time,
                null,
				myHuid,
				false,
				false,
				verifyId,
				decryptId,
				payloadJson,
                null,
                null,
                null,
				stealthMode,
				burnAt,
				serverType,
				keyKind,
				backwardBoundary,
				mapForwardBoundary,
				symmetricKey,
				algo,
				0L,
				0L,
				0L,
				affectingSorting
			)
			mapResult = MapResult(db)
        } else {
			val verifyId = verification.id
			val decryptStatusId = decryption.status.id
            // The exception message is "Reason: " followed by what the builder derives from the
            // failed decryption.
            val reason = ErrorMessageBuilder.build(decryption, TextBuilder.start("Reason: "))
            // The verification id and the actual failure status id are kept with the error result,
            // alongside the exception.
            mapResult = handler.createErrorResult(
				common,
				verifyId,
				decryptStatusId,
				DecryptionException(reason)
			)
        }
		return mapResult
    }

	/**
	 * Here first must be an EventTime and second an Exception, which are forwarded unchanged to
	 * the listener.
	 */
	override fun invoke(listener: AnalyticsListener) {
        val eventTime = this.first as AnalyticsListener.EventTime
        val error = this.second as Exception
        listener.onVideoCodecError(eventTime, error)
    }

    override fun test(value: Any): Boolean {
        val chatId = this.first as String
        val handler = this.second as ChatViewModel
        val event = value as MessageEvent
        val companion = ChatViewModel.Companion
        // Since && binds tighter than ||, an event matches when its chatId equals the stored id,
        // or when the current meta is a thread and the event's sync id equals that id.
        return event.chatId == chatId || handler.getBaseMeta2().isThread && event.syncId() == chatId
    }
}
