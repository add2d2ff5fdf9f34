/*
 * Runs one of two actions chosen by kind. Kind 0 scrolls the attachment preview pager to the
 * selected position with animation. Any other kind forwards removed ICE candidates to the peer
 * connection client's events listener.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import org.webrtc.IceCandidate
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewState
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class ViewRunnable(
    private val target: Any,
    private val payload: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as AttachmentPreviewActivity
                val state = payload as AttachmentPreviewState
                // The pager is looked up on every run, so the activity's layout must already
                // contain this view.
                val viewPager: ViewPager2 = activity.findViewById(R.id.vp2_images)
                viewPager.setCurrentItem(state.selectedPreviewPosition, true)
            }
            else -> {
                val remover = target as PeerConnectionClientMind.IceCandidatesRemover
                val candidates = payload as Array<IceCandidate>
                remover.outer.events.onIceCandidatesRemoved(candidates)
            }
        }
    }
}
