/*
 * Runnable that performs one UI or media action selected by kind, with target and payload cast to
 * that branch's types, so a wrong pairing throws ClassCastException. Kinds 0 to 4 cover a
 * provider-enabled notice, a DRM session release, a contacts page update, the vCard blur toggle
 * and attaching a remote video track. Any other kind rewrites a remote session description before
 * applying it to the SIP peer connection.
 */
package unnamed

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.location.LocationManagerCompat
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import jp.wasabeef.blurry.Blurry
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageState
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoState
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.SipPCClient
import timber.log.Timber

class UiDeferredRunnable(val target: Any, val payload: Any, val kind: Int) : Runnable {
    @Override
    override fun run() {
        when (kind) {
            0 -> {
                val transport = target as LocationManagerCompat.l
                val providerName = payload as String
                // If the target's a is null nothing is called; otherwise its b receives
                // onProviderEnabled with the provider name.
                val registration = transport.a
                if (registration != null) registration.b.onProviderEnabled(providerName)

            }

            1 -> {
                // Reports the release to the payload listener using the dispatcher's window index
                // and media period id.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmSessionReleased(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId
                )
            }

            2 -> {
                val fragment = target as ContactsPageFragment
                val state = payload as ContactsPageState
                // Hands the state's page contacts to the fragment's adapter as the new list.
                fragment.getAdapter().submitList(state.pageContacts)
            }

            3 -> {
                // Here the state is the target and the fragment is the payload, the reverse of the
                // other branches.
                val state = target as VCardInfoState
                val fragment = payload as VCardInfoFragment
                // viewMode must be ViewForChat or the cast throws, and the fragment's view must
                // exist or each view!! below throws.
                val visibleState = (state.viewMode as ViewMode.ViewForChat).visibleState
                if (visibleState is VisibleState.Visible) {
                    Blurry.delete(fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_main_layout))
                    fragment.view!!
                        .findViewById<ConstraintLayout>(R.id.cl_contact_info).setVisibility(View.VISIBLE)
                    val button = fragment.view!!.findViewById<Button>(R.id.btn_save_contact)
                    // The save button gets true only when stealth is off and saving files is
                    // allowed: stealthEnabled=false with saveFilesAllowed()=true gives true, and
                    // either failing gives false.
                    button.setVisibilityState(
                        !((state.viewMode as ViewMode.ViewForChat).visibleState as VisibleState.Visible).stealthEnabled &&
                                fragment.featureToggleManager.saveFilesAllowed()
                    )
                    return
                }
                // Blured blurs the main layout with radius 20 and sampling 2 and hides both the
                // contact info and the save button; any other visible state changes nothing.
                if (visibleState == VisibleState.Blured) {
                    Blurry.with(fragment.requireContext()).radius(20).sampling(2).animate().onto(
                        fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_main_layout)
                    )
                    fragment.view!!
                        .findViewById<ConstraintLayout>(R.id.cl_contact_info).setVisibility(View.GONE)
                    fragment.view!!.findViewById<Button>(R.id.btn_save_contact)
                        .setVisibility(View.GONE)
                }
            }

            4 -> {
                val conf = target as PeerConnectionClientConf.PeerConnectionObserver
                val receiver = payload as RtpReceiver
                // Only video tracks are handled; audio and other tracks are ignored.
                val track = receiver.track()
                try {
                    if (track is VideoTrack) {
                        track.setEnabled(true)
                        val sinks: List<VideoSink>? = conf.outer.remoteSinks
                        // A null sink list leaves the track enabled with no sinks attached.
                        if (sinks != null) {
                            for (sink in sinks) {
                                track.addSink(sink)
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException while enabling or attaching is logged, so it does
                    // not propagate out of run.
                    Timber.e(e, "Failed to add video track")
                }
            }

            else -> {
                val client = target as SipPCClient
                val sdp = payload as SessionDescription
                // Does nothing when the client has no peer connection.
                if (client.peerConnection == null) return
                var sdpDescription = sdp.description
                // ISAC is preferred only when preferIsac is set; the configured video codec is
                // always preferred next, on the possibly changed text.
                if (client.preferIsac) sdpDescription =
                    SipPCClient.preferCodec(sdpDescription, "ISAC", true)
                var sdpLocalDescription = SipPCClient.preferCodec(
                    sdpDescription,
                    SipPCClient.getSdpVideoCodecName(client.pcParameters.videoCodec),
                    false
                )
                // The opus start bitrate is written only for a positive audioStartBitrate; 0 skips
                // this step and keeps the codec-reordered text.
                if (client.pcParameters.audioStartBitrate > 0) sdpLocalDescription =
                    SipPCClient.setStartBitrate(
                        "opus",
                        false,
                        sdpLocalDescription,
                        client.pcParameters.audioStartBitrate
                    )
                val peerConnection = client.peerConnection
                // Applies the rewritten text with the original sdp type through sdpObserver;
                // trimming, then appending CRLF, leaves exactly one SDP line ending at the end.
                if (peerConnection != null) peerConnection.setRemoteDescription(
                    client.sdpObserver,
                    SessionDescription(
                        sdp.type,
                        sdpLocalDescription.trim() + "\r\n"
                    )
                )
            }
        }
    }
}
