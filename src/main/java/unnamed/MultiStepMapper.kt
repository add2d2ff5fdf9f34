/*
 * Serves as one RxJava mapping function whose branch is fixed by caseIndex. Each branch casts
 * source and the element t to the types it needs, so a mismatch throws ClassCastException.
 * Branches extend profile bundles, pick a connection type, map contacts or events, look up a chat,
 * or assemble debug log rows. There is no case 5, so index 5 falls into the debug-log branch along
 * with every other unlisted index.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.services.voex.RoomCallService
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.DebugVoExPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.voex.model.DebugVoexTitle

@Suppress("UNCHECKED_CAST")
class MultiStepMapper(
    private val source: Any,
    private val caseIndex: Int,
) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(t: Any) =
        when (caseIndex) {
            0 -> {
                source as MetaDataSaveBundle
                // the element type is the one of the bundle's profiles
                source.copy(profiles = source.profiles + (t as List<Nothing>))
            }
            1 -> {
                source as PayloadDecryptor
                (t as Optional<ChatDB?>).orNull?.myConnType
                    ?: if (source.userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) "cts" else "rts"
            }
            2 -> (source as ProfilesInteractor).buildMyProfile()
            3 -> (source as SearchExpressContactsInteractor).phoneEntryToVOMapper.mapExpressSearchForCreateChat(
                t as List<Nothing>
            )
            4 -> (source as EventDbToVoMapper).mapToLastEventVo(t as MessageDB).toObservable()
            // Lookup errors become an empty stream, so the result is an empty flowable rather than
            // a failure, and only the latest item is kept under backpressure.
            6 -> (source as RoomCallService).getChatVoInteractor.getForChat(chatId = (t as ChatDB).chatId)
                .onErrorResumeNext(Observable.empty()).mapToOptional().toFlowable(BackpressureStrategy.LATEST)
            else -> {
                val chatMap = t as Map<String, ChatListVO.Chat>
                // for each chat: its title (not for an empty chat id), then its logs in reverse order
                (source as DebugVoExPresenter).logMap.flatMap { entry ->
                    val chatId = entry.key
                    val voExLogs = entry.value.reversed()

                    listOfNotNull(
                        chatMap.get(chatId)?.nameAvatarMeta?.name()?.let { name ->
                            DebugVoexTitle("$name (id: $chatId)")
                        }.takeIf { chatId.isNotEmpty() },
                        *voExLogs.toTypedArray()
                    )
                }
            }
        }
}
