/*
 * Click callback that turns every click into the consent fragment's OnNextClick intent, whichever
 * view was clicked.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentIntent

class CtsConsentNextClickListener(
    private val fragment: CtsConsentFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.emitIntent(
            CtsConsentIntent.OnNextClick
        )
    }
}
