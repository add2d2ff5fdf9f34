/*
 * On each touch of the PIN input, it clicks the view, forwards the event and moves the cursor to
 * the end of the text.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.core_presentation.views.smspinview.SmsPinViewInput

class SmsPinTouchListener(private val pinView: SmsPinViewInput): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val pinView = pinView;
        run {
            pinView.performClick();
            // This is called directly because returning true below stops the view's own touch
            // dispatch.
            pinView.onTouchEvent(event);
            val text = pinView.getText();
            pinView.setSelection(text?.length ?: 0);
            return true
        }
    }

}
