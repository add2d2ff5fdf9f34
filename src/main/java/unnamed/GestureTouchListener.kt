/*
 * Forwards each touch event to a GestureDetector and reports the event as consumed exactly when
 * the detector does.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val gestureDetector: GestureDetector) :
  View.OnTouchListener {
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    return gestureDetector.onTouchEvent(event)
  }
}
