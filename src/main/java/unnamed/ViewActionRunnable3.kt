/*
 * Runs one of seven actions chosen by kind, casting target to the type that branch needs. The
 * actions reset a ContentLoadingProgressBar, call b() on a DownloadService.c, and update views
 * held by an exoplayer2 ui.a. The rest call SurfaceTextureHelper.d, show a SIP connection-lost
 * toast, remove the blur from a shared media page and show its list, or stop video capture in a
 * VinteoPCClient.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.R
import jp.wasabeef.blurry.Blurry
import org.webrtc.SurfaceTextureHelper
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.utils.webrtc.VinteoPCClient
import timber.log.Timber

class ViewActionRunnable3(val target: Any, val kind: Int) : java.lang.Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val progressBar1 = target as ContentLoadingProgressBar
                // Sets b to -1, clears e and c, and removes any pending f. It then posts g after
                // 500 ms only if d is false, and sets d so a repeated run before that does not
                // post g twice.
                progressBar1.b = -1L
                progressBar1.e = false
                progressBar1.removeCallbacks(progressBar1.f)
                progressBar1.c = false
                if (!progressBar1.d) {
                    progressBar1.postDelayed(progressBar1.g, 500)
                    progressBar1.d = true
                }
            }

            1 -> {
                val entry = target as DownloadService.c
                entry.b()
            }

            2 -> {
                val manager = target as com.google.android.exoplayer2.ui.a
                if (manager.e != null) {
                    // Everything in this branch turns on A. When A is set, e is visible, j has no
                    // bottom margin and the scrubber is hidden. When A is clear, e is invisible
                    // and j gets the exo_styled_progress_margin_bottom margin.
                    manager.e.visibility = if (manager.A) View.VISIBLE else View.INVISIBLE
                }

                if (manager.j != null) {
                    val layoutParams = manager.j.layoutParams as ViewGroup.MarginLayoutParams
                    val barHeight = manager.a.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    layoutParams.bottomMargin = if (manager.A) 0 else barHeight
                    manager.j.layoutParams = layoutParams
                    if (manager.j is DefaultTimeBar) {
                        val primaryTimeBar = manager.j as DefaultTimeBar
                        // With A clear, z picks the scrubber call: z 1 calls hideScrubber(false),
                        // z 3 leaves the scrubber as it is, and any other value shows it.
                        if (manager.A) {
                            primaryTimeBar.hideScrubber(true)
                        } else if (manager.z == 1) {
                            primaryTimeBar.hideScrubber(false)
                        } else if (manager.z != 3) {
                            primaryTimeBar.showScrubber()
                        }
                    }
                }
                // Each view in y stays visible unless A is set and l(view) returns true, in which
                // case it becomes invisible.
                manager.y.forEach { view ->
                    view.visibility = if (!manager.A || !manager.l(view))
                        View.VISIBLE
                    else
                        View.INVISIBLE
                    }
            }

            3 -> org.webrtc.SurfaceTextureHelper.d(target as SurfaceTextureHelper)

            4 -> {
                val it = target as SipController
                Toast.makeText(it.context, ru.fenmevio.express.R.string.sip_call_connection_lost, Toast.LENGTH_SHORT).show()
            }

            5 -> {
                val fragment = target as SharedMediaPageFragment
                // view!! throws if the fragment has no view when this runs.
                Blurry.delete(fragment.view!!.findViewById<ConstraintLayout>(ru.fenmevio.express.R.id.cl_main))
                fragment.view!!.findViewById<RecyclerView>(ru.fenmevio.express.R.id.rv_media).visibility = View.VISIBLE
            }

            else ->
                with(target as VinteoPCClient) {
                    // Stops capture only while isAudioOnly is false. The finally block sets
                    // isAudioOnly even when stopCapture is interrupted, so a later run skips the
                    // stop.
                    if (!isAudioOnly)
                        try {
                            videoCapturer?.stopCapture()
                        } catch (e: InterruptedException) {
                            Timber.e("Video capturer not stopped: $e")
                        } finally {
                            isAudioOnly = true
                        }
                }
        }
    }
}
