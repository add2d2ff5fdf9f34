/*
 * Stateless supplier whose every call returns the JoinEffect.Close object.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

object CloseJoinEffect : () -> Any {
	
	override fun invoke(): JoinEffect.Close {
		return JoinEffect.Close
	}
}
