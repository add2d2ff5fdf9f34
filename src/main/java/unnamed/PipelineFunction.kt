/*
 * Rx mapping function that applies one of nine mappings, chosen by opCode, to every stream item
 * using target. Cases 0, 2 and 4 return plain values. Case 1 returns a Completable, and cases 3
 * and 8 return a Single. The other cases return whatever reactive value their repository or
 * interactor call gives back.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.files.FileUploadData
import ru.fenmevio.express.data.model.websocket.replies.ChatListReply
import ru.fenmevio.express.data.model.websocket.requests.ChatListRequest
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayloadWithSign
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor
import ru.fenmevio.express.services.push.TokenResponse
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent

// opCode selects which mapping this instance applies to the incoming value
class PipelineFunction(
    private val target: Any,
    private val opCode: Int
) : Function<Any, Any> {
    /**
     * Each opCode casts target and input to fixed types. A wrong pairing fails with
     * ClassCastException inside the stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any = when (opCode) {
        // Unwraps the Optional, using target when it holds nothing.
        0 -> (input as Optional<Any>).getOrDefault(target)
        1 -> {
            val interactor = target as AttachmentDeleteInteractor
            val attachment = input as Optional<*>
            val fileId = (attachment.getOrNull() as Attachment?)?.fileId
            // The remote file is deleted only when the Optional holds an Attachment with a fileId.
            // Delete errors are swallowed by onErrorComplete. An empty or id-less attachment gives
            // an already completed Completable.
            if (attachment.isPresent() && fileId != null)
                interactor.apiProvider
                    .provideFileServiceV2Api(interactor.serverUrlProvider.getUrlByCurrentServerType())
                    .deleteFile(
                        interactor.userTokenProvider.getByCurrentConnType(),
                        ServerType.RTS.string,
                        (attachment.get() as Attachment).groupChatId,
                        fileId
                    )
                    .ignoreElements()
                    .onErrorComplete()
            else Completable.complete()
        }
        2 -> FileUploadData.valueOf(input as Response<*>, target as String)
        // single emits ChatListReply.empty() when the chat list source completes without an item.
        3 -> (target as ChatListLoader).chatListService.chatList(input as ChatListRequest)
            .single(ChatListReply.empty())
        4 -> EncryptedPayloadWithSign(target as EncryptedPayload, input as SignedPayload)
        5 -> (target as EventDeleteInteractor).eventRepository.updateBackwardBoundary(input as String, 1)
        6 -> {
            val interactor = target as PushTokenInteractor
            val response = input as TokenResponse
            val token = response.token
            // A missing token fails the stream with NullPointerException instead of registering;
            // otherwise the token is registered under the response type.
            if (token == null) Completable.error(NullPointerException("Push token is null"))
            else interactor.registerToken(response.type, token)
        }
        7 -> {
            val interactor = target as UserPhoneListInteractor
            val phoneEntry = input as PhoneEntryDB
            // Looks up the phone record by the entry's id and maps it with MapFunction, given the
            // entry and opCode 4.
            interactor.phoneRepository.getByEntryId(phoneEntry.entryId).map(MapFunction(phoneEntry, 4))
        }
        else -> {
            val component = target as MentionComponent
            val query = input as String
            // rxSingle wraps the suspending requestMembers call, so the query runs only when the
            // Single is subscribed.
            rxSingle { component.requestMembers(query) }
        }
    }
}
