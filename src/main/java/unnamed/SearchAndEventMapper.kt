/*
 * Rx mapping function whose methodId picks one of two jobs: 0 maps a phonebook search result for
 * create-chat with the query held as argument; any other id gets event metadata for the
 * notification in argument, using the first message of the input list, or null if it is empty.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationPanelPresenter

private class SearchAndEventMapper(
    private val target: Any,
    private val argument: Any,
    private val methodId: Int
) : Function<Any, Any> {

    /**
     * Each branch casts target, argument and input blindly, so a mismatched methodId throws
     * ClassCastException.
     */
    @Throws(Exception::class)
    override fun apply(input: Any): Any = when(methodId) {
        0 -> (target as SearchCtsContactsInteractor).let { interactor ->
            val query = argument as String
            val response = input as PhonebookSearchResponse.Result

            interactor.phoneEntryToVOMapper.mapSearchForCreateChat(response.phonebook, query, response.hasMoreEntries, 2)
        }
        else -> (target as NotificationPanelPresenter).getNotificationInteractor.getEventMeta(
            notification = argument as Notification,
            messageDb = (input as List<MessageDB>).firstOrNull()
        )
    }
}
