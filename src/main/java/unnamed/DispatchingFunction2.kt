/*
 * Rx Function whose behaviour is chosen by caseId; source holds the object captured for that case
 * and the apply argument is the emitted value. Cases 0 to 5 handle an upload response, wrap a
 * merged chat list, preload profiles, filter contact search results, update a backward boundary
 * and map an authorization error. Any other id builds a Completable for an unhandled message. Each
 * case casts both values to the types it expects, so a caseId that does not match its source fails
 * with ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response
import ru.fenmevio.express.analytics.events.MessageNotHandledEvent
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.model.files.FileUploadData
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.replies.ChatListReply
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsDBBundle
import ru.fenmevio.express.domain.interactors.chat_list.MergedChatList
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.exceptions.SessionNotFoundException

class DispatchingFunction2(@JvmField val source: Any, @JvmField val caseId: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun apply(responseBody: Any): Any {
        return when (caseId) {
            // A successful response becomes FileUploadData. A failed one throws an IOException
            // carrying the parsed ApiError reason if there is one, else the raw error body text,
            // else "empty error body".
            0 -> {
                val interactor = source as StreamingPushStateInteractor
                val response = responseBody as Response<*>
                if (!response.isSuccessful) {
                    var errorText: String? = response.errorBody()?.string()
                    if (errorText != null) {
                        // If parsing yields null or the error has no reason, the raw body text
                        // stays as the exception message.
                        val apiError = interactor.envelopeParser.fromJson(errorText, ApiError::class.java)
                        if (apiError != null) {
                            val reason = apiError.reason
                            if (reason != null) {
                                errorText = reason
                            }
                        }
                        throw IOException(errorText)
                    }
                    throw IOException("empty error body")
                }
                FileUploadData.valueOf(response as Response<ResponseBody>)
            }
            1 -> {
                val chatListReply = source as ChatListReply
                val mergedChatList = responseBody as MergedChatList
                // Pairs the merged list with the reply's generatedAt value.
                ChatsDBBundle(mergedChatList, chatListReply.generatedAt)
            }
            2 -> {
                val profilesInteractor = source as ProfilesInteractor
                // Each id becomes a ProfileVoQuery with null as its second argument; the case
                // returns whatever preload returns.
                profilesInteractor.preload((responseBody as List<String>).map { ProfileVoQuery(it, null) })
            }
            3 -> {
                val searchResult = source as ContactSearchResultVo
                val personaHuids = responseBody as List<String>
                val phoneEntriesVo = searchResult.phoneEntriesVo
                val arrayList = ArrayList<ContactListItemVO.PhoneEntryVO>()
                // Keeps only phone entries whose huid is absent from the emitted list; for
                // example, entries with huids a, b and c filtered by [b] leave a and c.
                for (phoneEntryVO in phoneEntriesVo) {
                    if (!personaHuids.contains(phoneEntryVO.huid)) {
                        arrayList.add(phoneEntryVO)
                    }
                }
                searchResult.copy(arrayList)
            }
            4 -> {
                val stealthModeInteractor = source as StealthModeInteractor
                // Passes the emitted string with the constant 1 to the messages DAO.
                stealthModeInteractor.messagesDao.updateBackwardBoundary(responseBody as String, 1)
            }
            5 -> {
                val voExCallAuthorizer = source as VoExCallAuthorizer
                val error = responseBody as Throwable
                // An error body whose reason is "session_not_found" becomes
                // SessionNotFoundException; any other reason, or a null body, re-emits the
                // original error.
                val errorBody = voExCallAuthorizer.retrofitErrorHelper.getErrorBody(error, ApiError::class.java)
                Single.error<Any>(
                    if (errorBody?.reason == "session_not_found") {
                        SessionNotFoundException()
                    } else {
                        error
                    }
                )
            }
            else -> {
                // Here the roles are reversed: source is the error and the argument is the event,
                // and both go to DispatchingAction with case 2.
                val error = source as Throwable
                val messageNotHandledEvent = responseBody as MessageNotHandledEvent
                Completable.fromAction(DispatchingAction(error, messageNotHandledEvent, 2))
            }
        }
    }
}
