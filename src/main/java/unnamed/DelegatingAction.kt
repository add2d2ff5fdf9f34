/*
 * Rx Action whose kind picks the work: kind 0 invokes target as a function, and any other kind
 * ends a foreign phonebook load.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor

class DelegatingAction(
	private val target: Any?,
	private val kind: Int
) : Action {

	override fun run() {
		when (kind) {
			// A null target makes kind 0 do nothing.
			0 -> (target as (() -> Any?)?)?.invoke()
			else -> {
				val interactor = target as GetForeignPhonebookInteractor
				// The progress bus receives -2 before the full-sync flag is stored.
				interactor.phonebookProgressEventBus.postEvent(-2)
				interactor.prefHelper.setPhonebookFullSync(true)
			}
		}
	}
}
