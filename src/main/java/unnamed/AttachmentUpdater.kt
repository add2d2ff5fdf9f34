/*
 * Acts as one RxJava Function with two behaviours chosen by caseIndex, which only the two public
 * constructors set. For a chat file, it turns an Optional attachment into an Observable that does
 * one of three things: repairs the stored file id, passes the attachment through, or decrypts the
 * file key and syncs it. For a mention, it turns a (shared history, member count) pair into a
 * Single<Boolean>. That value is false once the user is added to the chat, and true when that step
 * is skipped.
 */
package unnamed

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.ChatFile
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent

class AttachmentUpdater private constructor(
    val subject: Any,
    val collaborator: Any,
    val chatId: String,
    val caseIndex: Int
) : Function<Any?, Any?> {

    constructor(file: ChatFile, interactor: ChatMediaInteractor, chatId: String) : this(file, interactor, chatId, 0)

    /**
     * Arguments are reordered here: collaborator holds huid, and chatId keeps its own field.
     */
    constructor(component: MentionComponent, chatId: String, huid: String) : this(component, huid, chatId, 1)

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val file = subject as ChatFile
                val interactor = collaborator as ChatMediaInteractor
                val optionalAttachment = input as Optional<*>

                // If the attachment is present but linked to another file id, the row gets file.id
                // and is then re-read by syncId. Maybe.defer builds that read only after the
                // update completes.
                if (optionalAttachment.isPresent && (optionalAttachment.get() as FullAttachmentDB).attachment.fileId != file.id) {
                    val attachmentId = (optionalAttachment.get() as FullAttachmentDB).attachment.attachmentId
                    interactor.attachmentsDao.updateFileId(attachmentId, file.id)
                        .andThen(Maybe.defer { interactor.attachmentsDao.getFullBySyncId(file.meta.syncId) })
                        .map { it as FullAttachmentDB }
                        .toObservable()
                        .map(ChatResultMapper2.INSTANCE_ATTACHMENT)
                        .onErrorReturn(RxMapper.ERROR_TO_EMPTY)
                } else if (optionalAttachment.isPresent) {
                    // The attachment is already linked to this file, so the same Optional is
                    // emitted unchanged.
                    Observable.just(optionalAttachment)
                } else {
                    val key = file.meta.key
                    val senderKeyId = file.meta.senderKeyId

                    (if (key != null && senderKeyId != null) {
                        // No stored attachment exists, so the symmetric key is decrypted and
                        // handed to SyncFunction, but only when both key and senderKeyId are
                        // present. Otherwise the stream completes empty.
                        interactor.payloadDecryptor.decryptSymmetricKey(chatId, null, senderKeyId, key.key)
                            .flatMap { SyncFunction(interactor, chatId, file).apply(it) as Observable<Any> }
                    } else {
                        Observable.empty()
                    }).map(DispatchFunction4.OPTIONAL_ATTACHMENT)
                        .onErrorReturn(MindPCEventMapper.ERROR_MAPPER)
                }
            }

            else -> {
                val component = subject as MentionComponent
                val huid = collaborator as String
                val pair = input as Pair<Boolean, Int>

                val isSharedHistory = pair.first
                val membersCount = pair.second

                when {
                    isSharedHistory -> {
                        component.updateChatInteractor.addUserToChat(chatId, huid)
                            .toSingleDefault(false)
                    }

                    // Without shared history, 128 or more members returns true and does not add
                    // the user. For example, 200 members gives true, while 5 adds the user and
                    // gives false.
                    membersCount >= 128 -> Single.just(true)

                    else -> {
                        component.updateChatInteractor.addUserToChat(chatId, huid)
                            .toSingleDefault(false)
                    }
                }
            }
        }
    }
}
