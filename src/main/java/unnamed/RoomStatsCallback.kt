/*
 * Serves three callbacks from one object, and the target type depends on the use: WebRTC stats for
 * a room peer holder, a task continuation that releases a latch, and a queue predicate. Calling a
 * method whose cast does not match the target throws ClassCastException.
 */
package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import io.reactivex.functions.Predicate

import java.util.Date
import java.util.concurrent.CountDownLatch

import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

import ru.fenmevio.express.domain.event_bus.RoomPCEvent
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCHolder
import ru.fenmevio.express.utils.RxQueue

internal class RoomStatsCallback(
    private val target: Any
) : Continuation<Any?, Any?>, RTCStatsCollectorCallback, Predicate<Any?> {

    override fun onStatsDelivered(statsReport: RTCStatsReport) {
        val holder = target as RoomPCHolder
        val statsIterator = statsReport.statsMap.entries.iterator()
        var audioJitter = 0.0
        var videoJitter = 0.0
        var audioLevel = 0.0
        var inboundAudioStats = null as RTCStats?
        var inboundVideoStats = null as RTCStats?

        while (statsIterator.hasNext()) {
            // Within one report, the last inbound-rtp audio entry, the last inbound-rtp non-audio
            // entry and the last track entry win. An inbound-rtp entry without mediaType audio
            // counts as video.
            val stats = statsIterator.next().value
            if (stats.type == "inbound-rtp") {
                if (stats.members["mediaType"] == "audio") {
                    inboundAudioStats = stats
                    val value = stats.members["jitter"]
                    // Missing or non-Double jitter becomes 0.0.
                    audioJitter = value as? Double ?: 0.0
                } else {
                    inboundVideoStats = stats
                    val value = stats.members["jitter"]
                    videoJitter = value as? Double ?: 0.0
                }
            }

            if (stats.type == "track") {
                audioLevel = stats.members?.get("audioLevel") as? Double ?: 0.0
            }
        }

        // Both flags come from audioLevel: 0.001, for example, gives audioSending true and
        // videoSending false.
        val audioSending = audioLevel > 2.5E-5
        val videoSending = audioLevel > 0.002

        val deviceConnectionState = holder.packetLossHistory
        val devicesConnected = deviceConnectionState.any { it }
        val connectionStats = holder.getConnectionStats(
            inboundAudioStats,
            inboundVideoStats,
            audioJitter,
            videoJitter,
            false
        )

        // An update is forced when the any-true result of the packet-loss history differs from
        // isConnectionBad, and always when call stats are enabled.
        val shouldUpdateConnectionState = devicesConnected != connectionStats.isConnectionBad ||
            holder.featureToggles.callsStatsEnabled

        if (audioSending != holder.audioSendingEnabled ||
            videoSending != holder.videoSendingEnabled ||
            shouldUpdateConnectionState
        ) {
            // The timestamp moves only when audio changes from off to on, and other events repeat
            // the previous one.
            if (audioSending != holder.audioSendingEnabled && audioSending) {
                holder.lastStatsTimestamp = Date().time
            }

            holder.audioSendingEnabled = audioSending
            holder.videoSendingEnabled = videoSending
            holder.videoSendingEnabled = videoSending

            holder.roomPCEventBus.postEvent(
                RoomPCEvent.OnForeignStreamStatus(
                    holder.publisherId,
                    audioSending,
                    videoSending,
                    holder.lastStatsTimestamp,
                    connectionStats
                )
            )
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        // The task's outcome is not inspected, so a failed task also releases waiters.
        latch.countDown()
        return null
    }

    override fun test(value: Any): Boolean {
        target as RxQueue
        value as Long

        // The emitted Long is unused, and the predicate passes only when there are queued events
        // and a live connection.
        return target.events.isNotEmpty() && target.connectionInteractor.isConnected()
    }
}
