package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor

// Stores the stack row rebuilt from a stored event and its attachment.
class EventAttachmentFunction(
	private val interactor: CreateStackDBInteractor,
	private val event: MessageDB,
	private val attachment: Attachment?,
	private val mode: Int
) : Function<StackDB, Completable> {
	/**
	 * The stack row is inserted and the stack sender told its id, as for a text message; the step
	 * completes once the insert has finished.
	 */
	override fun apply(stackDB: StackDB): Completable {
		return interactor.stackDao
			.insertWithResult(stackDB)
			.doOnSuccess { interactor.stackEventListener.postAddedToStack(it) }
			.ignoreElement()
	}
}
