/*
 * Holds five reactive mapping functions in one class, chosen by kind. They merge completables,
 * turn an error into a failed decryption result, wrap an attachment in Optional, map audio events,
 * or flatten a list into an Observable. The companion keeps one shared instance per kind, so
 * callers need not construct their own.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.interactors.voex.room.UXGsmCallInProgressMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXHeadphonesPluggedIn

class DispatchFunction4(
        @JvmField val kind: Int
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any = when (kind) {
        // The input must be a list of completable sources. The merged Completable completes once
        // all of them complete and errors if any of them errors.
        0 -> Completable.merge(input as List<CompletableSource>)
        1 -> {
            // The cast only checks that the input is a Throwable; its message and cause are
            // dropped.
            input as Throwable
            DecryptionVoexGroupResult<Nothing>(DecryptionVoexGroupResult.Status.DECRYPTION_FAILED)
        }
        2 -> Optional.of(input as FullAttachmentDB)
        // Maps audio manager events to room messages
        3 -> when (val event = input as AudioManagerEvent) {
            is AudioManagerEvent.GSMCallInProgress -> UXGsmCallInProgressMsg
            is AudioManagerEvent.HeadphonesPlugged -> UXHeadphonesPluggedIn(event.isPlugged)
            else -> Idle
        }
        else -> Observable.fromIterable(input as List<*>)
    }

    companion object {
        @JvmField
        val MERGE_COMPLETABLES = DispatchFunction4(0)

        @JvmField
        val DECRYPTION_FAILURE = DispatchFunction4(1)

        @JvmField
        val OPTIONAL_ATTACHMENT = DispatchFunction4(2)

        @JvmField
        val AUDIO_EVENT_MAPPER = DispatchFunction4(3)

        @JvmField
        val ITERABLE_FLATTENER = DispatchFunction4(4)
    }
}
