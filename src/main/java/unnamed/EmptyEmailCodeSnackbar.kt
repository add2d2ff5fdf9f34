/*
 * Supplies the snackbar effect that shows the empty email code error. Each call builds a new
 * InSnackbar with that string resource.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_cts_email_code.R

object EmptyEmailCodeSnackbar : () -> ShowSupportExtEffect.InSnackbar {
	
	override fun invoke(): ShowSupportExtEffect.InSnackbar {
		return ShowSupportExtEffect.InSnackbar(R.string.login_cts_send_email_code_error_empty_email_code)
	}
}
