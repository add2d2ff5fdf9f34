/*
 * Handles keyboard actions on the keys change screen: the next action moves focus to the password
 * confirmation field and is reported as handled.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment

class KeysChangeEditorActionListener(private val fragment: KeysChangeFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 5 is EditorInfo.IME_ACTION_NEXT: move focus to the confirmation field
        if (actionId == 5) {
            // view!! throws if the fragment's view has already been destroyed.
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_password_confirm_field).requestFocus()
        }
        // Other actions return false, so their default handling still runs.
        return (actionId == 5)
    }
}
