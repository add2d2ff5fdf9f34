/*
 * Supplies a support effect that shows the save-file error text in a snackbar when invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

object SaveErrorExtEffect : () -> MviEffect {
	override fun invoke() = ShowSupportExtEffect.InSnackbar(R.string.save_file_error_on_save_file)
}
