/*
 * Seven stream mapping steps share one Rx Function that switches on kind, and the companion holds
 * one shared instance per kind as a Java field. Each branch casts its input to the type it
 * expects, so an instance used on the wrong stream fails with ClassCastException when apply runs.
 * The branches cover attachment previews, chat visibility filtering, grouping by a pair's second
 * value, an empty fallback, call-room peer connection events and key id extraction.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.domain.event_bus.RoomPCEvent
import ru.fenmevio.express.domain.interactors.voex.room.PCDisableStatsListening
import ru.fenmevio.express.domain.interactors.voex.room.PCOnCameraSwitched
import ru.fenmevio.express.domain.interactors.voex.room.PCOnForeignStreamStatusMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnIceFailedMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnIceMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnLocalMediaTrack
import ru.fenmevio.express.domain.interactors.voex.room.PCOnLocalSdpMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnLocalStreamStatusMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnRemoteVideoStatus
import ru.fenmevio.express.domain.interactors.voex.room.PCOnStartStreamMsg
import ru.fenmevio.express.domain.interactors.voex.room.PCOnStatusMsg
import ru.fenmevio.express.domain_crypto.model.KeyData

class RxMapper(val kind: Int) : Function<Any, Any> {

    companion object {
        @JvmField
        val PREVIEW_MAPPER = RxMapper(0)

        /**
         * Drops hidden chats; a null element in the list throws NullPointerException because of
         * the !! in apply.
         */
        @JvmField
        val VISIBLE_CHATS_FILTER = RxMapper(1)

        /**
         * Returns its input unchanged, cast to Completable.
         */
        @JvmField
        val COMPLETABLE_IDENTITY = RxMapper(2)

        /**
         * Kind 3 returns a Map from each non-null second value to the first values paired with it,
         * in input order; for example, [(a,x),(b,null),(c,x)] gives {x=[a,c]}.
         */
        @JvmField
        val GROUP_BY_SECOND = RxMapper(3)

        /**
         * Ignores whatever it receives and always returns an empty Optional.
         */
        @JvmField
        val ERROR_TO_EMPTY = RxMapper(4)

        /**
         * Kind 5 converts each RoomPCEvent subtype into its matching PC message and copies the
         * publisher id and the subtype's fields in order.
         */
        @JvmField
        val PC_EVENT_MAPPER = RxMapper(5)

        /**
         * Kind 6, and any kind above 6, maps a list of KeyData to their key ids in the same order.
         */
        @JvmField
        val KEY_ID_MAPPER = RxMapper(6)
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            // The input must be a File; the created preview is returned as an Observable.
            0 -> AttachmentImageHelper.createPreview(t as File).toObservable()
            1 -> (t as List<ChatDbVo?>).filter { it!!.isVisible }
            // This is only a cast; an input that is not a Completable throws ClassCastException.
            2 -> t as Completable
            // Groups the first values by their non-null second value
            3 -> (t as List<Pair<String?, String?>>)
                .filter { it.second != null }
                .groupBy(
                    { it.second ?: "" }
                ) { it.first }
            // The input is not read on this branch.
            4 -> Optional.empty<Any>()
            // This when is an expression with no else branch, so it must cover every RoomPCEvent
            // subtype; a new subtype needs a branch here before the code compiles.
            5 -> when (val event = t as RoomPCEvent) {
                is RoomPCEvent.OnLocalSdp -> PCOnLocalSdpMsg(
                    event.publisherId,
                    event.sdp
                )

                is RoomPCEvent.OnIceCandidate -> PCOnIceMsg(
                    event.publisherId,
                    event.ice
                )

                is RoomPCEvent.OnIceFailed -> PCOnIceFailedMsg(
                    event.publisherId
                )

                is RoomPCEvent.OnPCStatus -> PCOnStatusMsg(
                    event.publisherId,
                    event.pcStatus
                )

                is RoomPCEvent.OnStartStream -> PCOnStartStreamMsg(
                    event.publisherId,
                    event.localSink,
                    event.remoteSink,
                    event.renderContext,
                    event.localAudio,
                    event.localVideo
                )

                is RoomPCEvent.OnForeignStreamStatus -> PCOnForeignStreamStatusMsg(
                    event.publisherId,
                    event.audio,
                    event.isTalking,
                    event.audioEnabledTimestamp,
                    event.connectionStats
                )

                is RoomPCEvent.OnLocalStreamStatus -> PCOnLocalStreamStatusMsg(
                    event.publisherId,
                    event.isTalking,
                    event.connectionStats
                )

                is RoomPCEvent.OnLocalMediaTrack -> PCOnLocalMediaTrack(
                    event.publisherId,
                    event.type,
                    event.enabled,
                    event.sink,
                    event.renderContext
                )

                is RoomPCEvent.OnCameraSwitched -> PCOnCameraSwitched(
                    event.publisherId,
                    event.isFrontCamera
                )

                is RoomPCEvent.OnRemoteVideoStatus -> PCOnRemoteVideoStatus(
                    event.publisherId,
                    event.enabled
                )

                is RoomPCEvent.DisableStatsListening -> PCDisableStatsListening(
                    event.publisherId,
                    event.isMy
                )
            }
            else -> (t as List<KeyData>).map { it.keyId }
        }
    }
}
