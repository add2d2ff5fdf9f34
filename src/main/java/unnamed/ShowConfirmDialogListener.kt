/*
 * Dialog button listener that, on any click, takes the intent carried by a ShowConfirmDialog
 * effect and emits it through the sessions fragment. If effect is any other MviEffect, the click
 * throws a ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_sessions.presentation.SessionsEffect
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment

class ShowConfirmDialogListener (
	private val fragment: SessionsFragment,
	private val effect: MviEffect
) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		this.fragment.emitIntent((this.effect as SessionsEffect.ShowConfirmDialog).intent)
	}
}
