/*
 * Runnable that picks one of several view actions by the type code and casts target to the class
 * that code expects. Code 0 hides a ContentLoadingProgressBar, and code 1 calls onQuery on the
 * target's c with its d and e. Code 2 moves child views between the target's containers f and g so
 * that they fit its width. Any other code shows a connection-lost toast using a SipController's
 * context.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

class ViewActionRunnable4(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Hides the progress bar and resets its show time
                val progressBar = target as ContentLoadingProgressBar
                progressBar.c = false
                progressBar.b = -1L
                progressBar.visibility = View.GONE
            }
            1 -> {
                val queryTask = target as androidx.room.e
                queryTask.c.onQuery(queryTask.d, queryTask.e)
            }
            2 -> {
                val controlLayout = target as com.google.android.exoplayer2.ui.a
                // Nothing is rearranged until both containers exist.
                if (controlLayout.f == null || controlLayout.g == null) {
                    return
                }
                // Usable width excludes horizontal padding: a width of 500 with padding 20 and 30
                // leaves 450.
                val width = controlLayout.a.width - controlLayout.a.paddingLeft - controlLayout.a.paddingRight
                // Moves every extra control except the last one back to the front of the basic row
                while (controlLayout.g.childCount > 1) {
                    // Taking index childCount - 2 each time keeps g's last child in place and
                    // preserves order. For example, g holding x, y, z ends as z alone, with f
                    // starting x, y.
                    val index = controlLayout.g.childCount - 2
                    val childAt = controlLayout.g.getChildAt(index)
                    controlLayout.g.removeViewAt(index)
                    controlLayout.f.addView(childAt, 0)
                }
                val hiddenButton = controlLayout.k
                if (hiddenButton != null) {
                    hiddenButton.visibility = View.GONE
                }
                // The total starts with e of i and adds e for each child of f except its last.
                var occupiedWidth = com.google.android.exoplayer2.ui.a.e(controlLayout.i)
                val basicCount = controlLayout.f.childCount - 1
                for (i in 0 until basicCount) {
                    occupiedWidth += com.google.android.exoplayer2.ui.a.e(controlLayout.f.getChildAt(i))
                }
                if (occupiedWidth > width) {
                    val overflowButton = controlLayout.k
                    if (overflowButton != null) {
                        overflowButton.visibility = View.VISIBLE
                        occupiedWidth += com.google.android.exoplayer2.ui.a.e(controlLayout.k)
                    }
                    // Collects leading controls until the rest fit into the available width
                    val movedViews = ArrayList<View>()
                    // Children are taken from the front until the total fits. With width 450, e of
                    // i at 50, children at 100, 150 and 200 and k at 40, the total of 540 drops to
                    // 440 after the first child, so one view moves. If it never fits, every child
                    // but the last moves.
                    for (i in 0 until basicCount) {
                        val childAt = controlLayout.f.getChildAt(i)
                        occupiedWidth -= com.google.android.exoplayer2.ui.a.e(childAt)
                        movedViews.add(childAt)
                        if (occupiedWidth <= width) {
                            break
                        }
                    }
                    if (movedViews.isNotEmpty()) {
                        controlLayout.f.removeViews(0, movedViews.size)
                        for (i in movedViews.indices) {
                            // Each moved view is inserted just before g's last child, so the moved
                            // views keep their order and that child stays at the end.
                            controlLayout.g.addView(movedViews[i], controlLayout.g.childCount - 1)
                        }
                    }
                    return
                }
                val linearLayout = controlLayout.h
                // Reached only when everything fits without moving views. q is cancelled before r
                // starts, and only if r has not already started.
                if (linearLayout != null && linearLayout.visibility == View.VISIBLE && !controlLayout.r.isStarted) {
                    controlLayout.q.cancel()
                    controlLayout.r.start()
                }
            }
            else -> {
                val sipController = target as SipController
                Toast.makeText(sipController.context, R.string.sip_call_connection_lost, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
