package unnamed

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

/**
 * Collects window positions of a view into a producer channel each time its layout bounds move or
 * resize.
 */
class PipHintViewListener(val producer: ProducerScope<Rect>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {

        // Only real bounds changes emit; trySend does not suspend, so a rect the channel cannot
        // take is dropped.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // Emits the view's new position whenever its bounds change
            producer.trySend(v!!.positionInWindow())
        }
    }
}

// The view's visible bounds in window coordinates, as androidx.activity computes them for the hint.
private fun View.positionInWindow(): Rect {
    val position = Rect()
    getGlobalVisibleRect(position)
    return position
}
