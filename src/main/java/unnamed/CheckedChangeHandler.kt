/*
 * Checkbox listener whose id picks the action: id 0 sends the consent-checkbox intent to a consent
 * fragment, and any other id passes the checked flag to a Boolean callback.
 */
package unnamed

import android.widget.CompoundButton

import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentIntent

class CheckedChangeHandler(
    @JvmField
    val target: Any,
    @JvmField
    val id: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The button argument is ignored and only isChecked is forwarded; target must match the cast
     * for its id, or a ClassCastException is thrown.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (id) {
            0 -> {
                target as CtsConsentFragment
                target.emitIntent(
                    CtsConsentIntent.OnConsentCheckboxChecked(isChecked)
                )
            }
            else -> {
                (target as Function1<Boolean, Unit>).invoke(isChecked)
            }
        }
    }
}
