/*
 * Supplies a toast effect showing the save-file success text when invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object SaveSuccessExtEffect : () -> MviEffect {
	override fun invoke() = ShowToastExtEffect.Default(R.string.save_file_on_save_file_text)
}
