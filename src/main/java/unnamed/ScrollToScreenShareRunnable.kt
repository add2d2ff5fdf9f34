/*
 * Scrolls the members list to the top when a screen share is first in the list and the given
 * stream is not a screen share.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVO

class ScrollToScreenShareRunnable(
    private val members: List<MindStreamVO>,
    private val stream: MindStreamVO?,
    private val fragment: MindActiveFragment
) : Runnable {
    override fun run() {
        if (members.firstOrNull() is MindStreamVO.ScreenShare && stream !is MindStreamVO.ScreenShare) {
            // Requires the fragment's view to exist when this runs.
            fragment.view!!.findViewById<RecyclerView>(R.id.rv_mind_members).scrollToPosition(0)
        }
    }
}
