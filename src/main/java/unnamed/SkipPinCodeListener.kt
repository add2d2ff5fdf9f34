/*
 * Listens for a navigation result and, only when the result equals 1, skips the PIN code and then
 * runs the optional callback.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.domain.interactors.base_view.ActivityLifecycleInteractor

class SkipPinCodeListener(
	private val activityLifecycleInteractor: ActivityLifecycleInteractor,
	private val onDone: (() -> Unit)?,
) : ResultListener {

	override fun onResult(result: Any) {
		if (result == 1) {
			activityLifecycleInteractor.pinCodeInteractor.skipPinCode()
			onDone?.invoke()
		}
	}
}
