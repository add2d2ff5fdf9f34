/*
 * A single RxJava Function that serves seven mappings, chosen by kind. The companion exposes one
 * shared instance per kind, so callers pick a mapping by name rather than by number. Each branch
 * casts its input, so an instance must only receive the type its kind expects.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.data.model.profile.UserProfilesResponseV3
import ru.fenmevio.express.data.model.websocket.requests.CallNewReplyEvent
import ru.fenmevio.express.domain.event_bus.VinteoPCEvent
import ru.fenmevio.express.domain.interactors.voex.room.ReplyCallNewMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnIceFailedMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnIceGatheringCompletedMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnLocalMediaTrackMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnLocalSdpMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnStartStreamMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnStatusMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCOnStreamStatusMsg
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class SwitchMapper(val kind: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> (t as ParsedMentionsBody).text
        // Only checks that the input is a List and returns it unchanged.
        1 -> t as List<*>
        // Ignores the input and always yields a result with an empty file list.
        2 -> FilesResponse.Result(emptyList())
        3 -> (t as CallNewReplyEvent).run { ReplyCallNewMsg(payload) }
        // Maps each peer-connection event subtype to its matching message, copying the subtype's
        // fields.
        4 -> (t as VinteoPCEvent).run {
            when (this) {
                is VinteoPCEvent.OnLocalSdp -> PCOnLocalSdpMsg(sdp)
                is VinteoPCEvent.OnIceFailed -> PCOnIceFailedMsg
                is VinteoPCEvent.OnIceGatheringCompleted -> PCOnIceGatheringCompletedMsg
                is VinteoPCEvent.OnLocalMediaTrack -> PCOnLocalMediaTrackMsg(type, enabled)
                is VinteoPCEvent.OnPeerConnectionStatus -> PCOnStatusMsg(status)
                is VinteoPCEvent.OnStartStream -> PCOnStartStreamMsg(remoteSink, renderContext, isAudioOn, isVideoOn)
                is VinteoPCEvent.OnStreamStatus -> PCOnStreamStatusMsg(audio, video)
            }
        }
        // A null result list becomes an empty list, so downstream code never receives null here.
        5 -> (t as UserProfilesResponseV3).result ?: emptyList<UserProfileV3>()

        else -> MapResult(t as MessageDB)
    }

    companion object {

        val mentionsToText = SwitchMapper(kind = 0)

        val listIdentity = SwitchMapper(kind = 1)

        val emptyFilesResponse = SwitchMapper(kind = 2)

        val callNewReplyToMsg = SwitchMapper(kind = 3)

        val pcEventToMsg = SwitchMapper(kind = 4)

        val profilesExtractor = SwitchMapper(kind = 5)

        val dbToMapResult = SwitchMapper(kind = 6)
    }
}
