/*
 * Refreshes the animator's minimum size, then sets both its visibility and its animation direction
 * to the given flag.
 */
package unnamed

import ru.fenmevio.express.ui.views.ShiftShowHideViewAnimator

class ShiftShowHideRunnable(
    private val animator: ShiftShowHideViewAnimator,
    private val fromMinToMax: Boolean
) : Runnable {

    override fun run() {
        animator.updateMinSize()
        animator.isViewVisible = fromMinToMax
        animator.isAnimatingFromMinToMax = fromMinToMax
    }
}
