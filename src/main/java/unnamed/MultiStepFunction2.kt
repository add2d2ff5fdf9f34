/*
 * An RxJava Function that casts its captured target by kind and applies one operation to the
 * incoming value. Kind 0 inserts contacts, kind 1 removes an attachment's local files, kind 2
 * converts key responses to user keys, kind 3 maps chats to view objects as a Flowable, and any
 * other kind loads a chat member's profile. Each kind returns a different type behind Any, so
 * callers must cast the result to match the kind they built.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.kdc.GetKeysResponse
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningViewModel
import timber.log.Timber

class MultiStepFunction2(private val target: Any, private val kind: Int) : Function<Any,Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        it: Any
    ): Any {
        // kind selects which captured operation is applied to the incoming value
        return when (kind) {
            0 -> (target as ContactsDao).insertList(it as List<Nothing>)
            1 -> {
                val interactor = target as StealthModeInteractor
                val optional = it as Optional<*>
                // An empty Optional completes at once. For a present attachment, its payload and
                // preview are removed, and a removal error is logged through TimberErrorConsumer
                // and then swallowed, so the Completable still completes.
                if (optional.isPresent()) {
                    interactor.fileManager.remove(
                        (optional.get() as Attachment).localPayload,
                        (optional.get() as Attachment).localPreview
                    )
                        .doOnError(TimberErrorConsumer(Timber.Forest, 1))
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
            2 -> {
                val keyProvider = target as KeyProvider
                val list = ArrayList<UserKeyDB>()
                // For example, two responses with 3 and 2 results, one of which maps to null, give
                // 4 keys in response order. An empty input list gives an empty list.
                for (response in it as List<GetKeysResponse>) {
                    // responses without a result contribute no keys
                    val keys = response.result?.mapNotNull { result -> keyProvider.toUserKey(result) } ?: emptyList()
                    list.addAll(keys)
                }
                list
            }
            3 -> {
                val observer = target as ChatsComponentObserver
                // With LATEST, only the newest pending emission is kept while the downstream is
                // slow, and intermediate ones are dropped.
                observer.chatDbToVoMapper.dbsToVosWithThreads(it as List<Nothing>, false)
                    .toFlowable(BackpressureStrategy.LATEST)
            }
            else -> {
                // Kinds other than 0 to 3 land here, and the profile is queried by the member's
                // huid and connection type.
                val viewModel = target as RoomJoiningViewModel
                val member = it as ChatMemberDB
                viewModel.profilesInteractor.getProfileLiteVo(ProfileVoQuery(member.huid, member.connectionType))
            }
        }
    }
}
