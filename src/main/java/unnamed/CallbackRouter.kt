/*
 * Adapts one target object to four callback interfaces, and each callback casts target to the type
 * it needs, so an instance works only through the callback that matches what it was built with.
 * then copies a Play services task outcome into a TaskCompletionSource, and onStatsDelivered turns
 * a WebRTC stats report into a local stream status event on a RoomPCHolder. onActivityResult turns
 * a crop result into an avatar intent, and create builds a fragment chosen by kind. No state is
 * kept beyond the two constructor values, and a target of the wrong type throws ClassCastException
 * when the callback runs.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Date
import java.util.Objects
import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.VCardScreenData
import ru.fenmevio.express.domain.event_bus.RoomPCEvent
import ru.fenmevio.express.domain.interactors.voex.room.ConnectionStats
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCHolder
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthMode
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthState
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsIntent
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.preparing.RoomPreparingFragment
import ru.fenmevio.express.ui.screens.voex_group_call.syncing.RoomSyncingFragment

// `kind` selects which screen create() builds; the other callbacks each expect their own target type.
class CallbackRouter(
    val target: Any,
    val kind: Int,
) : Continuation<Any?, Any?>, RTCStatsCollectorCallback, Creator<FragmentFactory, Any>, ActivityResultCallback<Any> {

    /**
     * Copies the task's outcome into the completion source held as target; trySetResult and
     * trySetException do not throw if the source is already completed. The returned null becomes
     * this continuation's own result, so callers must read the source's task to get the value.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            val result = task.result
            source.trySetResult(result)
        } else {
            val exception = task.exception
            // A failed task must carry an exception; if it does not, requireNonNull throws
            // NullPointerException here and the source is never completed.
            Objects.requireNonNull(exception)
            source.trySetException(exception!!)
        }
        return null
    }

    /**
     * Scans every entry in the report and keeps the last outbound, remote inbound and audio source
     * stats it sees, so when several entries match, the map's iteration order decides which one
     * wins.
     */
    override fun onStatsDelivered(rtcStatsReport: RTCStatsReport) {
        val holder = target as RoomPCHolder
        val allPacketLoss: Boolean
        var remoteVideoJitter = 0.0
        var androidConnectionStats: ConnectionStats
        var statsActive: Boolean
        val rtcStats = rtcStatsReport.statsMap.entries
        var voicelevel = 0.0
        var remoteAudioJitter = 0.0
        var latestLocalAudioStats: RTCStats? = null
        var latestLocalVideoStats: RTCStats? = null
        for (entry in rtcStats) {
            if (entry.value.type == "outbound-rtp") {
                // Any outbound-rtp entry whose mediaType is not exactly "audio", including one
                // with no mediaType, is treated as video.
                if (entry.value.members["mediaType"] == "audio") {
                    latestLocalAudioStats = entry.value
                } else {
                    latestLocalVideoStats = entry.value
                }
            }
            if (entry.value.type == "remote-inbound-rtp") {
                if (entry.value.members["kind"] == "audio") {
                    // Jitter falls back to 0.0 when the member is missing or is not a Double;
                    // remote inbound entries that are not audio set the video jitter.
                    val jitter = entry.value.members["jitter"] as? Double ?: 0.0
                    remoteAudioJitter = jitter
                } else {
                    val jitter = entry.value.members["jitter"] as? Double ?: 0.0
                    remoteVideoJitter = jitter
                }
            }
            if (entry.value.type == "media-source") {
                if (entry.value.members["kind"] == "audio") {
                    val level = entry.value.members["audioLevel"] as? Double ?: 0.0
                    voicelevel = level
                }
            }
        }
        // Local voice counts as active only above the 0.002 level: audioLevel 0.001 gives false
        // and 0.01 gives true, and with no audio media-source entry the level stays 0.0, which
        // gives false.
        statsActive = voicelevel > 0.002
        // True if any recorded packet-loss sample is true; an empty history gives false.
        if (holder.packetLossHistory.any { it }) {
            allPacketLoss = true
        } else {
            allPacketLoss = false
        }
        androidConnectionStats = holder.getConnectionStats(
            latestLocalAudioStats,
            latestLocalVideoStats,
            remoteAudioJitter,
            remoteVideoJitter,
            true
        )
        // Nothing to report when voice activity and connection quality are unchanged and stats reporting is off
        if (statsActive == holder.statsActive &&
            allPacketLoss == androidConnectionStats.isConnectionBad &&
            !holder.featureToggles.callsStatsEnabled
        ) {
            return
        }
        // The holder's flag is updated before posting, so the event carries the new activity state
        // and the next report is compared against it.
        holder.statsActive = statsActive
        if (statsActive) {
            Date().time
        }
        holder.roomPCEventBus.postEvent(
            RoomPCEvent.OnLocalStreamStatus(
                holder.publisherId,
                holder.statsActive,
                androidConnectionStats
            )
        )
    }

    override fun onActivityResult(result: Any) {
        // Only a successful crop with a content URI produces an intent; cancelled or failed crops
        // are dropped without any notice.
        val fragment = target as GroupChatSettingsFragment
        result as CropImageView.CropResult
        val uri = result.uriContent
        if (result.isSuccessful && uri != null) {
            fragment.emitIntent(
                GroupChatSettingsIntent.OnEditAvatarResult(
                    fragment.requireContext(),
                    uri,
                ),
            )
        }
    }

    /**
     * Kind 5 returns the target fragment instance itself, and kind 3 picks a vCard screen factory
     * by the sealed screen data subtype. Kind 2 maps EMAIL and PASSWORD to the regular login
     * fragment and OPENID to the OpenID one. Every other kind treats target as a room fragment tag
     * and throws IllegalStateException for an unknown tag.
     */
    override fun create(args: FragmentFactory): Any {
        when (kind) {
            5 -> {
                return target as ContactsComponentFragment
            }
            3 -> {
                val screenData = target as VCardScreenData
                return when (screenData) {
                    is VCardScreenData.ForSave ->
                        VCardInfoFragment.newInstanceForSave(screenData.uri)
                    is VCardScreenData.ForPhone ->
                        VCardInfoFragment.newInstanceForPhone(screenData.name, screenData.phone)
                    is VCardScreenData.ForChat ->
                        VCardInfoFragment.newInstanceForChat(screenData.vcardPath, screenData.chatId)
                }
            }
            2 -> {
                val newState = target as CtsAuthState
                return when (newState.mode) {
                    CtsAuthMode.EMAIL,
                    CtsAuthMode.PASSWORD -> CtsRegularAuthFragment()
                    CtsAuthMode.OPENID -> CtsOpenidAuthFragment()
                }
            }
            else -> {
                val fragmentTag = target as String
                return when (fragmentTag) {
                    "room_preparing_fragment_tag" -> RoomPreparingFragment.newInstance()
                    "room_active_fragment_tag" -> RoomActiveFragment.newInstance()
                    "room_joining_fragment_tag" -> RoomJoiningFragment.newInstance()
                    "room_syncing_fragment_tag" -> RoomSyncingFragment.newInstance()
                    "room_members_fragment_tag" -> RoomMembersFragment.newInstance()
                    else -> throw IllegalStateException("Unsupported screen for RoomActivity")
                }
            }
        }
    }
}
