/*
 * Stateless supplier whose every call returns the CtsSuggestEffect.ShowSkipDialog object.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestEffect

object ShowSkipDialogEffect : () -> Any {
	
	override fun invoke(): CtsSuggestEffect.ShowSkipDialog {
		return CtsSuggestEffect.ShowSkipDialog
	}
}
