/*
 * Pushes the interactor's current missed-call badge count to the callback whenever the preference
 * stored under the counter key changes.
 */
package unnamed

import android.content.SharedPreferences
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor

class CallsBadgeListener(
    private val onChange: (Int) -> Unit,
    private val interactor: MissedCallCounterInteractor
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
        // A null key or any other key matches no branch and is ignored.
        when (key) {
            "calls_badge_counter" -> onChange(interactor.callsBadgeCounter)
        }
    }
}
