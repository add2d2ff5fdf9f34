/*
 * Wraps one WebRTC peer connection for one publisher in a room, either the local sending side
 * (isMy) or a remote receiving side. create() builds a PeerConnectionClientConf and attaches a
 * video sink. On the local side it also attaches a camera capturer. The client reports back
 * through the PeerConnectionEvents overrides, and most of them re-post the event on roomPCEventBus
 * tagged with publisherId. Remote ICE candidates that arrive before a client exists are queued and
 * flushed when a local or remote description is set. A periodic stats callback, chosen by isMy,
 * feeds getConnectionStats, which keeps counters between calls to turn running totals into
 * per-interval figures.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import android.content.Context

import java.math.BigInteger

import org.webrtc.Camera1Enumerator
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain.event_bus.RoomPCEvent
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.utils.webrtc.AppRTCClient
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * The class implements PeerConnectionEvents itself, so the client built in create() calls back
 * into this instance. mediaEventsEnabled decides two things: whether stats may be switched off,
 * and whether local audio track events are suppressed.
 */
class RoomPCHolder(
    private val context: Context,
    internal val roomPCEventBus: RoomPCEventBus,
    internal val publisherId: String,
    private val isMy: Boolean = false,
    private val mediaEventsEnabled: Boolean = false,
    private val pcTurnServers: List<PeerConnection.IceServer> = listOf(),
    private val preferencesHelper: PreferencesHelper,
    internal val featureToggles: FeatureToggleManager
) : PeerConnectionClientConf.PeerConnectionEvents {
    /**
     * Null before create(), after disconnect() and after a failed create(). Every call goes
     * through ?., so in those states calls do nothing and reads fall back to false.
     */
    private var peerConnectionClient: PeerConnectionClientConf? = null
    /**
     * Both flags are read by the stats callbacks. RoomStatsCallback copies them into
     * OnForeignStreamStatus. SenderStatsCallback skips video stats while videoSendingEnabled is
     * false.
     */
    internal var audioSendingEnabled = false
    internal var videoSendingEnabled = false
    /**
     * Set by RoomStatsCallback from the report's timestampUs, so the value is in microseconds.
     */
    internal var lastStatsTimestamp: Long = 0
    /**
     * Set to true by the first non-null stats report; nothing in this class sets it back to false.
     */
    internal var statsActive = false

    /**
     * Running totals from the previous report, kept so getConnectionStats can report deltas. The
     * Alt fields hold video totals and the plain fields hold audio totals.
     */
    private var lastPacketsLostAlt = 0
    private var lastPacketsAlt: Long = 0
    private var lastBytesAlt: Long = 0
    private var lastPacketsLost = 0
    private var lastPackets: Long = 0
    private var lastBytes: Long = 0
    /**
     * Filled only while peerConnectionClient is null. Once a client exists, candidates go straight
     * to it.
     */
    private val pendingIceCandidates = ArrayList<IceCandidate>()
    val isPCTurnServersEmpty: Boolean
        get() = pcTurnServers.isEmpty()
    private var frontCamEnabled = true
    private var localVideoSink: ProxyVideoSink? = ProxyVideoSink()
    val isFrontCamEnabled: Boolean
        get() = frontCamEnabled
    /**
     * When remote video turns on, its status is posted and stats are forced back on, because
     * updateStatsEvents(true) always enables them.
     */
    private var remoteVideoSink: ProxyVideoSink? = ProxyVideoSink().apply {
        onVideoEnabledChanged = {
            roomPCEventBus.postEvent(RoomPCEvent.OnRemoteVideoStatus(publisherId, it))

            if (it) {
                updateStatsEvents(true)
            }
        }
    }

    /**
     * Chosen once at construction: the sender callback reads remote-inbound-rtp reports and the
     * receiver callback reads inbound-rtp reports.
     */
    private val statsCallback: RTCStatsCollectorCallback =
        if (isMy) SenderStatsCallback(this) else RoomStatsCallback(this)
    /**
     * One flag per stats report, true when that interval crossed a loss or jitter threshold.
     * getConnectionStats keeps at most MEASUREMENT_QUEUE_SIZE entries.
     */
    internal val packetLossHistory = mutableListOf<Boolean>()

    /**
     * A second call while a client exists returns at once. Calling disconnect() first allows a
     * fresh build.
     */
    fun create(audio: Boolean = false, video: Boolean = false, isFrontCamera: Boolean = true) {
        if (peerConnectionClient != null) return

        try {
            // Video size, frame rate and max bitrate come from the companion constants. The audio
            // bitrate is read from preferences each time create() runs.
            val peerConnectionParameters = PeerConnectionClientConf.PeerConnectionParameters(
                isMy,
                audio,
                video,
                false,
                false,
                VIDEO_WIDTH,
                VIDEO_HEIGHT,
                VIDEO_FPS,
                VIDEO_MAX_BITRATE,
                "H264",
                true,
                false,
                preferencesHelper.getVoexBitrate(),
                "opus",
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null
            )

            peerConnectionClient = PeerConnectionClientConf(context, peerConnectionParameters, this)

            // The factory has to exist before createPeerConnection can build the connection from
            // it.
            peerConnectionClient?.createPeerConnectionFactory(PeerConnectionFactory.Options())
            // Only the sink for this side is passed: the local sink when isMy, the remote sink
            // otherwise. The capturer is built only for the local side.
            peerConnectionClient?.createPeerConnection(
                localVideoSink.takeIf { isMy },
                remoteVideoSink.takeIf { !isMy },
                if (isMy) createVideoCapturer(isFrontCamera) else null,
                AppRTCClient.SignalingParameters(
                    pcTurnServers,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )

            updateStatsEvents(audio || video)
        } catch (e: Exception) {
            // Errors are logged and posted as an error status, not rethrown; the caller gets no
            // result from create().
            Timber.e(e)
            // Clearing the client lets a later create() retry instead of returning early. The
            // error then reaches listeners as an ERROR status.
            peerConnectionClient = null
            onPeerConnectionClosed()
            onPeerConnectionError(e.message)
        }
    }

    fun enableStatEvents(audio: Boolean, video: Boolean) {
        updateStatsEvents(audio || video)
    }

    /**
     * Stats are turned off only when enabled is false and mediaEventsEnabled is true. For example,
     * enabled=false with mediaEventsEnabled=false still keeps stats on.
     */
    private fun updateStatsEvents(enabled: Boolean) {
        val enableStats = if (!enabled && mediaEventsEnabled) false else true
        peerConnectionClient?.enableStatsEvents(enableStats, INTERVAL_PC_STATE_INFO, statsCallback)

        // Listeners are told explicitly when stats stop, because no further status events will
        // arrive.
        if (!enableStats) {
            roomPCEventBus.postEvent(
                RoomPCEvent.DisableStatsListening(
                    publisherId,
                    isMy
                )
            )
        }
    }

    /**
     * The flag is flipped right away rather than waiting for onCameraSwitched, which only forwards
     * the client's own value.
     */
    fun switchCamera() {
        peerConnectionClient?.switchCamera()
        if (localVideoSink != null) {
            frontCamEnabled = !frontCamEnabled
        }
    }

    fun setVideoEnabled(enabled: Boolean) {
        // Enabling video always asks for a front camera, and createVideoCapturer resets
        // frontCamEnabled to match. Whichever camera was active before is therefore not kept.
        val videoCapturer = if (enabled) createVideoCapturer(true) else null
        peerConnectionClient?.reconnectWithVideoStatus(enabled, videoCapturer)
        // The current audio state is read back from the client, so stats stay on when audio is
        // still being sent.
        enableStatEvents(peerConnectionClient?.isSendAudioEnabled ?: false, enabled)
    }

    fun setAudioEnabled(enabled: Boolean) {
        peerConnectionClient?.setAudioStatus(enabled)
        // Mirrors setVideoEnabled: the video state is read from the client so both media are
        // considered.
        enableStatEvents(enabled, peerConnectionClient?.isSendVideoEnabled ?: false)
    }

    fun setRemoteDescription(sdp: SessionDescription) {
        peerConnectionClient?.setRemoteDescription(sdp)
    }

    fun addRemoteIceCandidate(candidate: IceCandidate) {
        peerConnectionClient
            ?.let {
                it.addRemoteIceCandidate(candidate)
            }
            ?: run { pendingIceCandidates.add(candidate) }
    }

    /**
     * Stats counters and packetLossHistory are not reset here, so a reused holder computes its
     * first deltas against the old totals.
     */
    fun disconnect() {
        peerConnectionClient?.close()
        peerConnectionClient = null
        pendingIceCandidates.clear()
    }

    /**
     * Clearing after the loop means each queued candidate is handed over at most once.
     */
    private fun flushPendingIceCandidates() {
        pendingIceCandidates.forEach { peerConnectionClient?.addRemoteIceCandidate(it) }
        pendingIceCandidates.clear()
    }

    /**
     * Records the requested side in frontCamEnabled, then returns a capturer for the first camera
     * facing that side. If there is none, it takes the first camera that is not front-facing, and
     * returns null if that also finds nothing. For example, asking for a back camera on a device
     * with only a front camera gives null.
     */
    private fun createVideoCapturer(isFrontCamera: Boolean): VideoCapturer? {
        frontCamEnabled = isFrontCamera
        val enumerator = Camera1Enumerator(false)

        with(
            enumerator.deviceNames.filter {
                if (isFrontCamera) enumerator.isFrontFacing(it) else enumerator.isBackFacing(it)
            }.map { enumerator.createCapturer(it, null) }
        ) {
            // This return leaves createVideoCapturer itself, not just the with block, so the
            // fallback below runs only when no matching camera was found.
            firstOrNull()?.let { return it }
        }

        return enumerator.deviceNames
            .filter { !enumerator.isFrontFacing(it) }
            .map { enumerator.createCapturer(it, null) }
            .firstOrNull()
    }

    //PeerConnectionEvents
    override fun onLocalDescription(sdp: SessionDescription?) {
        // Queued candidates are flushed before the SDP is posted, so they reach the client once it
        // has a description.
        flushPendingIceCandidates()
        sdp?.let { roomPCEventBus.postEvent(RoomPCEvent.OnLocalSdp(publisherId, it)) }
    }

    /**
     * The description text is dropped; listeners only see the ERROR status.
     */
    override fun onPeerConnectionError(description: String?) {
        roomPCEventBus.postEvent(RoomPCEvent.OnPCStatus(publisherId, PeerConnectionStatus.ERROR))
    }

    override fun onPeerConnectionClosed() {
        //do nothing
    }

    override fun onIceCandidate(ice: IceCandidate?) {
        ice?.let { roomPCEventBus.postEvent(RoomPCEvent.OnIceCandidate(publisherId, it)) }
    }

    override fun onIceFailed() {
        roomPCEventBus.postEvent(RoomPCEvent.OnIceFailed(publisherId))
    }

    override fun onIceConnected() {
        // do nothing
    }

    override fun onIceDisconnected() {
        // do nothing
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
        // do nothing
    }

    /**
     * Two events are posted, CONNECTED first and then OnStartStream. OnStartStream carries both
     * sinks, one of which is unused on this side, plus the current send flags.
     */
    override fun onConnected() {
        roomPCEventBus.postEvent(RoomPCEvent.OnPCStatus(publisherId, PeerConnectionStatus.CONNECTED))
        roomPCEventBus.postEvent(
            RoomPCEvent.OnStartStream(
                publisherId,
                localVideoSink,
                remoteVideoSink,
                peerConnectionClient?.renderContext,
                peerConnectionClient?.isSendAudioEnabled ?: false,
                peerConnectionClient?.isSendVideoEnabled ?: false
            )
        )
    }

    override fun onDisconnected() {
        roomPCEventBus.postEvent(RoomPCEvent.OnPCStatus(publisherId, PeerConnectionStatus.DISCONNECTED))
    }

    override fun onPeerConnectionStatsReady(reports: Array<StatsReport>?) {
        // stats are delivered to statsCallback
    }

    /**
     * Only the receiving side answers. The local side makes the offer through startGenerateParams.
     */
    override fun onRemoteDescription() {
        flushPendingIceCandidates()
        if (!isMy) peerConnectionClient?.createAnswer()
    }

    override fun onCameraSwitched(isFrontCamera: Boolean) {
        roomPCEventBus.postEvent(RoomPCEvent.OnCameraSwitched(publisherId, isFrontCamera))
    }

    override fun onFailed() {
        roomPCEventBus.postEvent(RoomPCEvent.OnPCStatus(publisherId, PeerConnectionStatus.ERROR))
    }

    override fun onLocalVideoTrackStatus(enabled: Boolean) {
        roomPCEventBus.postEvent(
            RoomPCEvent.OnLocalMediaTrack(
                publisherId,
                RoomPCEvent.OnLocalMediaTrack.Type.VIDEO,
                enabled,
                localVideoSink,
                peerConnectionClient?.renderContext
            )
        )
    }

    override fun onLocalAudioTrackStatus(enabled: Boolean) {
        // Local audio track changes are posted only when mediaEventsEnabled is false, while video
        // changes are always posted.
        if (!mediaEventsEnabled) roomPCEventBus.postEvent(
            RoomPCEvent.OnLocalMediaTrack(
                publisherId,
                RoomPCEvent.OnLocalMediaTrack.Type.AUDIO,
                enabled,
                localVideoSink,
                peerConnectionClient?.renderContext
            )
        )
    }

    /**
     * Only the local side's client makes the offer. The resulting SDP comes back through
     * onLocalDescription.
     */
    fun startGenerateParams() {
        peerConnectionClient?.createOffer()
    }

    /**
     * For each stat's members, the method reads packetsLost, packets<suffix> and bytes<suffix>,
     * where the suffix is Sent or Received. Each value is turned into a delta against the stored
     * total. If a counter drops, the new value itself is taken as the delta: a total going from
     * 1000 to 1100 gives 100, and from 1000 to 50 gives 50. A missing or differently typed value
     * falls back to the stored total, which yields a delta of 0.
     */
    internal fun getConnectionStats(
        audioStats: RTCStats?,
        videoStats: RTCStats?,
        audioJitter: Double,
        videoJitter: Double,
        forSend: Boolean
    ): ConnectionStats {
        var audioPacketsLostTime = 0
        var videoPacketsLostTime = 0
        var audioPacketsTime: Long = 0
        var audioBytesTime: Long = 0
        var videoPacketsTime: Long = 0
        var videoBytesTime: Long = 0
        val suffix = if (forSend) "Sent" else "Received"
        audioStats?.members?.let {
            for ((k, v) in it) {
                //audio loss
                if (k == "packetsLost") {
                    // The expected types differ by key: Int for packetsLost, Long for packet
                    // counts, and BigInteger for byte counts.
                    val packetsLost = v as? Int ?: lastPacketsLost
                    audioPacketsLostTime = if (packetsLost >= lastPacketsLost) {
                        packetsLost - lastPacketsLost
                    } else packetsLost
                    lastPacketsLost = packetsLost
                } else if (k == "packets$suffix") {
                    val packets = v as? Long ?: lastPackets
                    audioPacketsTime = if (packets >= lastPackets) packets - lastPackets else packets
                    lastPackets = packets
                } else if (k == "bytes$suffix") {
                    val bytes = (v as? BigInteger)?.toLong() ?: lastBytes
                    audioBytesTime = if (bytes >= lastBytes) bytes - lastBytes else bytes
                    lastBytes = bytes
                }
            }
        }
        videoStats?.members?.let {
            for ((k, v) in it) {
                //video loss
                if (k == "packetsLost") {
                    val packetsLostAlt = v as? Int ?: lastPacketsLostAlt
                    videoPacketsLostTime = if (packetsLostAlt >= lastPacketsLostAlt) {
                        packetsLostAlt - lastPacketsLostAlt
                    } else packetsLostAlt
                    lastPacketsLostAlt = packetsLostAlt
                } else if (k == "packets$suffix") {
                    val packetsAlt = v as? Long ?: lastPacketsAlt
                    videoPacketsTime =
                        if (packetsAlt >= lastPacketsAlt) packetsAlt - lastPacketsAlt else packetsAlt
                    lastPacketsAlt = packetsAlt
                } else if (k == "bytes$suffix") {
                    val bytesAlt = (v as? BigInteger)?.toLong() ?: lastBytesAlt
                    videoBytesTime =
                        if (bytesAlt >= lastBytesAlt) bytesAlt - lastBytesAlt else bytesAlt
                    lastBytesAlt = bytesAlt
                }
            }

        }
        val audioStatistic = createStatistic(
            audioPacketsTime,
            audioPacketsLostTime.toLong(),
            audioJitter,
            audioBytesTime
        )
        val videoStatistic = createStatistic(
            videoPacketsTime,
            videoPacketsLostTime.toLong(),
            videoJitter,
            videoBytesTime
        )

        // Loss is compared as a percentage, so more than 15 percent for audio or 10 percent for
        // video counts as bad. Jitter is compared in seconds, as WebRTC reports it: more than 0.03
        // for audio or 0.02 for video counts as bad.
        val notOkConnection =
            audioStatistic.packetLoss > PACKET_LOSS_AUDIO_THRESHOLD || audioJitter > JITTER_AUDIO_THRESHOLD || videoStatistic.packetLoss > PACKET_LOSS_VIDEO_THRESHOLD || videoJitter > JITTER_VIDEO_THRESHOLD

        packetLossHistory.add(notOkConnection)

        // Drops the oldest flag, so the window covers the last five reports.
        if (packetLossHistory.size > MEASUREMENT_QUEUE_SIZE) {
            packetLossHistory.removeAt(0)
        }

        // The first field is true if any of the last five intervals was bad, so a single bad
        // interval stays visible for up to five reports.
        return ConnectionStats(
            packetLossHistory.any { it },
            videoStatistic,
            audioStatistic
        )
    }

    /**
     * The loss rate is loss / (loss + packets). For example, 5 lost and 95 received gives 0.05,
     * which becomes 5.0. With 0 packets, the rate is 100 percent if anything was lost and 0
     * otherwise.
     */
    private fun createStatistic(
        packets: Long,
        loss: Long,
        jitter: Double,
        bytes: Long
    ): Statistic {
        val packetLossRate = if (packets == 0L) {
            if (loss == 0L) 0f else 1f
        } else {
            loss / (loss + packets).toFloat()
        }

        // Rounds to one decimal: a rate of 0.12345 becomes 123.45, then 123, then 12.3.
        val packetLossPercent = (packetLossRate * 100 * 10).roundToInt() / 10.0
        // kbit/s
        val bitrate = bytes.toInt() * 8 / 2000
        return Statistic(
            packetLossPercent,
            jitter,
            bitrate
        )
    }

    /**
     * Takes the first inbound-rtp stat for audio and for video and ignores any later duplicates.
     * Jitter is rounded to three decimals, so 0.01234 becomes 0.012.
     */
    private class RoomStatsCallback(
        private val pc: RoomPCHolder
    ) : RTCStatsCollectorCallback {
        override fun onStatsDelivered(stats: RTCStatsReport?) {
            // A null report changes nothing and posts no event.
            if (stats == null) return
            else pc.statsActive = true

            pc.lastStatsTimestamp = stats.timestampUs.toLong()

            var audioJitter = 0.0
            var videoJitter = 0.0
            var audioInbound: RTCStats? = null
            var videoInbound: RTCStats? = null

            stats.statsMap.forEach { (_, rtcStat) ->
                if (rtcStat.type == "inbound-rtp" && rtcStat.members["mediaType"] == "audio") {
                    if (audioInbound == null) {
                        audioInbound = rtcStat
                        audioJitter =
                            ((rtcStat.members["jitter"] ?: 0.0) as Double).times(1000).roundToInt()
                                .toDouble() / 1000
                    } else return@forEach
                } else if (rtcStat.type == "inbound-rtp" && rtcStat.members["mediaType"] == "video") {
                    if (videoInbound == null) {
                        videoInbound = rtcStat
                        videoJitter =
                            ((rtcStat.members["jitter"] ?: 0.0) as Double).times(1000).roundToInt()
                                .toDouble() / 1000
                    } else return@forEach
                }
            }

            pc.roomPCEventBus.postEvent(
                RoomPCEvent.OnForeignStreamStatus(
                    pc.publisherId,
                    pc.audioSendingEnabled,
                    pc.videoSendingEnabled,
                    pc.lastStatsTimestamp,
                    pc.getConnectionStats(
                        audioInbound,
                        videoInbound,
                        audioJitter,
                        videoJitter,
                        false
                    )
                )
            )
        }
    }

    /**
     * Builds send-side stats from remote-inbound-rtp reports, which carry loss and jitter as the
     * far end saw them. Each one is merged with the matching outbound-rtp counters, so packetsSent
     * and bytesSent are present too.
     */
    private class SenderStatsCallback(
        private val pc: RoomPCHolder
    ) : RTCStatsCollectorCallback {
        private var lastAudioStat: RTCStats? = null
        private var lastVideoStat: RTCStats? = null

        override fun onStatsDelivered(stats: RTCStatsReport?) {
            if (stats == null) return
            else pc.statsActive = true

            var audioJitter = 0.0
            var videoJitter = 0.0

            // Both cached stats are cleared at the end of every delivery, so this check always
            // passes and each report is read fresh.
            if (lastAudioStat == null) {
                lastAudioStat = withSentCounters(stats, stats.statsMap.filterValues {
                    it.type == "remote-inbound-rtp" && it.members["mediaType"] == "audio"
                }.values.firstOrNull(), "audio")

                audioJitter =
                    ((lastAudioStat?.members?.get("jitter") ?: 0.0) as Double).times(1000).roundToInt()
                        .toDouble() / 1000
            }


            // While video sending is off, no video stat is passed on, so getConnectionStats
            // reports zero video traffic.
            if (pc.videoSendingEnabled && lastVideoStat == null) {
                lastVideoStat = withSentCounters(stats, stats.statsMap.filterValues {
                    it.type == "remote-inbound-rtp" && it.members["mediaType"] == "video"
                }.values.firstOrNull(), "video")

                videoJitter =
                    ((lastVideoStat?.members?.get("jitter") ?: 0.0) as Double).times(1000).roundToInt()
                        .toDouble() / 1000
            }

            pc.roomPCEventBus.postEvent(
                RoomPCEvent.OnLocalStreamStatus(
                    pc.publisherId,
                    pc.statsActive,
                    pc.getConnectionStats(
                        lastAudioStat,
                        lastVideoStat,
                        audioJitter,
                        videoJitter,
                        true
                    )
                )
            )

            lastAudioStat = null
            lastVideoStat = null
        }

        /**
         * Returns null without a remote stat and the remote stat alone without an outbound one.
         * Otherwise it returns a merged stat with the remote stat's timestamp, type and id. With
         * Kotlin's map plus, remote values win on shared keys.
         */
        private fun withSentCounters(
            stats: RTCStatsReport,
            remote: RTCStats?,
            mediaType: String
        ): RTCStats? {
            if (remote == null) return null
            val outbound = stats.statsMap.values.firstOrNull {
                it.type == "outbound-rtp" && it.members["mediaType"] == mediaType
            } ?: return remote
            return RTCStats(
                remote.timestampUs.toLong(),
                remote.type,
                remote.id,
                outbound.members + remote.members
            )
        }
    }

    companion object {
        const val VIDEO_WIDTH = 480
        const val VIDEO_HEIGHT = 360
        const val VIDEO_FPS = 15
        const val VIDEO_MAX_BITRATE = 200
        /**
         * Stats polling period, passed to enableStatsEvents. createStatistic's bitrate divisor
         * assumes this value.
         */
        const val INTERVAL_PC_STATE_INFO = 2000
        const val AUDIO_LEVEL_MUTE = 0.000025
        const val AUDIO_LEVEL_TALKING = 0.002
        /**
         * Thresholds are percentages, compared against the packetLoss values that createStatistic
         * produces.
         */
        const val PACKET_LOSS_AUDIO_THRESHOLD = 15
        const val PACKET_LOSS_VIDEO_THRESHOLD = 10
        const val JITTER_AUDIO_THRESHOLD = 0.03
        const val JITTER_VIDEO_THRESHOLD = 0.02
        /**
         * Length of packetLossHistory, which sets how many recent reports the bad-connection flag
         * covers.
         */
        const val MEASUREMENT_QUEUE_SIZE = 5
    }
}
