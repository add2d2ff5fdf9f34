/*
 * When invoked, detaches the given layout height watcher from the view tree observer of the
 * holder's non-resizable layout.
 */
package unnamed

import ru.fenmevio.express.ui.views.ActivityViewHolder
import ru.fenmevio.express.ui.views.KeyboardVisibilityAnimator

class PreDrawListenerRemover(
    val holder: ActivityViewHolder,
    val preDrawListener: KeyboardVisibilityAnimator.LayoutHeightWatcher
) : () -> Unit {
    override fun invoke(): Unit = holder.nonResizableLayout.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
}
