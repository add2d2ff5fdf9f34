/*
 * Adapts RxJava pipeline steps for several chat, profile and attachment callers by switching on
 * branch. Each branch casts owner to the caller it serves and the input to the value that caller's
 * stream emits. It then returns that caller's next value or stream. The pairing of owner type,
 * input type and branch number is fixed in the code, so a mismatched owner or input throws a
 * ClassCastException inside the stream.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Pair
import retrofit2.Response
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

@Suppress("UNCHECKED_CAST")
class ChatMappingFunction(
    private val owner: Any?,
    private val branch: Int
) : Function<Any?, Any?> {

    override fun apply(it: Any): Any? {
        return when (branch) {
            0 -> {
                val downloader = owner as AttachmentStreamingDownloader
                val outerValue = it as Pair<String, Response<Void>>
                val firstValue = outerValue.first
                // The downloader's mapper derives the size from the response. A null size becomes
                // an empty Observable, so downstream gets no FileMeta rather than one with an
                // unknown size.
                val length =
                    downloader.attachmentResponseMapper.mapFileMetaResponseToSize(outerValue.second)
                if (length != null) Observable.just(
                    AttachmentStreamingDownloader.FileMeta(
                        sourceUrl = firstValue,
                        size = length
                    )
                ) else Observable.empty()
            }

            1 -> {
                val loader = owner as ChatListMetaLoader
                val profileVoQueries = it as Set<ProfileVoQuery>
                // Only the huids are passed on. Two queries with the same huid but different
                // connection types therefore give that huid twice.
                loader.profilesInteractor.load(profileVoQueries.map { it.huid })
            }

            2 -> {
                val interactor = owner as GetChatVoInteractor
                val chatDbVo = it as ChatDbVo
                interactor.chatDbToVoMapper.dbToVo(chatDbVo).toObservable()
            }

            3 -> {
                val interactor = owner as GetContactCardVoInteractor
                val chatDb = it as ChatDB
                interactor.chatDbToVoMapper.dbToPersonalInfoVo(chatDb)
            }

            4 -> {
                val profilesInteractor = owner as ProfilesInteractor
                val chatMemberDBList = it as List<ChatMemberDB>
                val profileVoQueryList = chatMemberDBList.map {
                    ProfileVoQuery(
                        huid = it.huid,
                        connType = it.connectionType
                    )
                }
                // Each member becomes a query with its own huid and connection type, kept in list
                // order. The loaded profiles are then mapped together with the original member
                // list.
                profilesInteractor.getMultiProfileLiteVos(
                    profileVoQueryList,
                    myRealName = false,
                    forceLoadTarget = false
                )
                    .map(SwitchingFunction(chatMemberDBList, 2))
            }

            else -> Optional.of((owner as Mention).mentionType to (it as ProfileVo))
        }
    }

}
