/*
 * Editor-action listener for the phone field that turns the keyboard's next action into an
 * OnNextClick intent carrying the fragment's current phone input.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent

// Submits the phone number when the keyboard's "next" action is pressed
class EnterPhoneEditorListener(private val fragment: EnterPhoneFragment) : TextView.OnEditorActionListener {
  override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    // Other actions, such as done or send, fall through unhandled.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      fragment.emitIntent(EnterPhoneIntent.OnNextClick(fragment.getPhoneInput()))
      // True consumes the action, so the default focus move for next does not happen.
      return true
    } else {
      // False leaves the action to the system's default handling.
      return false
    }
  }
}
