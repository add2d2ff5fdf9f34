package unnamed

import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

/**
 * A [WindowInfoTrackerDecorator] that returns the given tracker unchanged.
 */
object IdentityWindowInfoTrackerDecorator : WindowInfoTrackerDecorator {
    /**
     * Returns the same instance, so behaviour stays exactly the given tracker's.
     */
    override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = tracker
}
