/*
 * An RxJava mapping function whose index picks one of seven conversions from an untyped input:
 * flattening a list into an Observable, grouping contacts by entry id, mapping message sync ids to
 * insertion times, turning a File into a Uri, a SIP invite reply into a reply message with its
 * call id, or a contacts-changes response into its result. The companion holds one shared instance
 * for each index from 0 to 6, and index 6 reaches the else branch.
 */
package unnamed

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.data.model.websocket.sip.SipInviteCommandReply
import ru.fenmevio.express.domain.interactors.voex.sip.ReplySipInviteMsg

class RxMessageMapper(
    private val index: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (index) {
            1 -> {
                Observable.fromIterable(t as List<*>)
            }
            2 -> {
                (t as List<ContactDB>).groupBy { it.entryId }
            }
            5 -> {
                val reply = t as SipInviteCommandReply
                ReplySipInviteMsg(reply.callId)
            }
            // When several messages share a syncId, associate keeps the insertedAt of the last one
            // in the list.
            3 -> {
                (t as List<MessageDB>).associate { it.syncId to it.insertedAt }
            }
            0 -> {
                Observable.fromIterable(t as List<*>)
            }
            4 -> {
                Uri.fromFile(t as File)
            }
            else -> {
                val response = t as GetUserContactsChangesResponse
                response.result
            }
        }
    }

    companion object {
        val searchMessagesMapper = RxMessageMapper(0)

        val contactListToObservable = RxMessageMapper(1)

        val contactsByEntryIdMapper = RxMessageMapper(2)

        val insertedAtBySyncIdMapper = RxMessageMapper(3)

        val fileToUriMapper = RxMessageMapper(4)

        val sipInviteToReplyMapper = RxMessageMapper(5)

        val contactChangesToResultMapper = RxMessageMapper(6)
    }
}
