package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

import ru.fenmevio.express.feature_auth_cts_login.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment

class FocusDomainEditorActionListener(private val fragment: CtsRegularAuthFragment) :
    TextView.OnEditorActionListener {
    /**
     * From the password field, IME_ACTION_NEXT moves focus on to the domain field; other actions
     * are left to default handling.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Throws if the fragment's view has already been destroyed.
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_domain).requestFocus()
            return true
        }

        return false
    }

}
