/*
 * Manages the WebRTC peer connections of a room: one own publishing connection and one subscribing
 * connection per remote publisher id, each wrapped in a RoomPCHolder. Remote SDP and ICE
 * candidates are routed to the matching holder, either by the isMy flag or by publisher id.
 * publishStream always replaces the own holder, while subscribeStream reuses an existing one. The
 * disconnect methods tear holders down and then drop them.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import android.content.Context

import java.util.concurrent.ConcurrentHashMap

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

class RoomPCController(
    private val context: Context,
    private val eventBus: RoomPCEventBus,
    private val userStateProvider: UserStateProvider,
    private val preferencesHelper: PreferencesHelper,
    private val featureToggleManager: FeatureToggleManager
) {

   /**
    * Own publishing holder: null until publishStream runs, and reset to null by disconnectMy and
    * disconnectAll.
    */
   private var myHolder: RoomPCHolder? = null
   /**
    * Subscribing holders keyed by publisher id; a ConcurrentHashMap, so it can be read and changed
    * from different threads.
    */
   private val holders: MutableMap<String, RoomPCHolder> = ConcurrentHashMap()

    // One TURN ice server (udp and tcp) per entry of the turn list
    private fun buildIceServers(servers: PCServers): ArrayList<PeerConnection.IceServer> {
        val list = ArrayList<PeerConnection.IceServer>()
        // A null turn list yields no servers; for example, two entries give two IceServers with
        // two URLs each.
        servers.turnList.orEmpty().forEach {
            val pcServer = PeerConnection.IceServer
                .builder(listOf("turn:$it", "turn:$it?transport=tcp"))
                .setUsername(servers.login)
                .setPassword(servers.password)
                .createIceServer()
            list.add(pcServer)
        }
        return list
    }

    fun addRemoteIceCandidate(publisherId: String?, isMy: Boolean, candidate: IceCandidate) {
        if (isMy) {
            // Candidates for the own connection are ignored while no own holder exists.
            myHolder?.addRemoteIceCandidate(candidate)
        } else if (publisherId != null) {
            // Candidates for unknown or null publisher ids are ignored.
            if (holders.containsKey(publisherId))
                holders[publisherId]?.addRemoteIceCandidate(candidate)
        }
    }

    fun disconnect(publisherId: String) {
        if (holders.containsKey(publisherId)) {
            // The holder is disconnected before its map entry is removed, so it is not dropped
            // while still connected.
            holders[publisherId]?.disconnect()
            holders.remove(publisherId)
        }
    }

    fun disconnectAll() {
        myHolder?.disconnect()
        holders.forEach { it.value.disconnect() }
        myHolder = null
        holders.clear()
    }

    fun disconnectMy() {
        myHolder?.disconnect()
        myHolder = null
    }

    fun myPCFrontCamEnabled(): Boolean {
        // Defaults to true without a holder, the same default publishStream uses.
        return myHolder?.isFrontCamEnabled ?: true
    }

    fun myPCIsNotCreated() = myHolder == null

    fun publishStream(audio: Boolean, video: Boolean, pcServers: PCServers? = null) {
        // The camera choice is read before the old holder is discarded, so the new holder keeps
        // the front or back camera.
        val isCamera = myHolder?.isFrontCamEnabled ?: true
        myHolder?.disconnect()
        myHolder = RoomPCHolder(
            context,
            eventBus,
            userStateProvider.getUserHuid(),
            true,
            userStateProvider.getMediaEvents(),
            buildIceServers(pcServers ?: PCServers(emptyList(), emptyList(), "", "")),
            preferencesHelper,
            featureToggleManager
        )
        myHolder?.create(audio, video, isCamera)
        // Parameter generation starts only when servers were passed.
        pcServers?.let { myHolder?.startGenerateParams() }
    }

    fun setAudioEnabled(enabled: Boolean) {
        myHolder?.setAudioEnabled(enabled)
    }

    fun setRemoteDescription(publisherId: String?, isMy: Boolean, sdp: SessionDescription) {
        if (isMy) {
            myHolder?.setRemoteDescription(sdp)
        } else if (publisherId != null) {
            if (holders.containsKey(publisherId))
                holders[publisherId]?.setRemoteDescription(sdp)
        }
    }

    fun setVideoEnabled(enabled: Boolean) {
        myHolder?.setVideoEnabled(enabled)
    }

    fun subscribeStream(publisherId: String, pcServers: PCServers) {
        // An existing holder is kept, but create is still called on it on every call.
        if (!holders.containsKey(publisherId))
            holders[publisherId] = RoomPCHolder(
                context,
                eventBus,
                publisherId,
                false,
                userStateProvider.getMediaEvents(),
                buildIceServers(pcServers),
                preferencesHelper,
                featureToggleManager
            )
        holders[publisherId]?.create()
    }

    fun switchCamera() {
        myHolder?.switchCamera()
    }

    fun updateStats(publisherId: String, audioEnabled: Boolean, videoEnabled: Boolean) {
        // Unknown publisher ids are a no-op.
        holders[publisherId]?.enableStatEvents(audioEnabled, videoEnabled)
    }

}
