/*
 * Preference change listener that, when the user status or CTS status key changes, reads both
 * current values from the user state provider and passes them to the callback.
 */
package unnamed

import android.content.SharedPreferences
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

class UserStateChangeListener(
    private val onChange: (UserAuthStatus, CtsStatus) -> Unit,
    private val userStateProvider: UserStateProvider
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key matches neither string and is ignored. A change to either key re-reads both
        // values.
        if (key == "user_status" || key == "cts_status") {
            this.onChange.invoke(this.userStateProvider.userAuthStatus, this.userStateProvider.ctsStatus)
        }
    }
}
