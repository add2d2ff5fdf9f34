/*
 * An RxJava Function whose work is chosen by type, with owner as the interactor and arg as an
 * extra value. Type 0 turns a chat list into mention suggestions, type 1 loads a whole chat using
 * an optional loading depth, type 2 builds a trusted contacts search result, and any other type
 * updates the profile with a file. Each branch casts owner, arg and input, so a mismatch throws
 * when applied.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.MentionSuggestNameAvatar
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import java.io.File

class ReactiveMapper(val owner: Any, val arg: Any?, val type: Int) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return when (type) {
            0 -> with(owner as ChatMentionsInteractor) {
                with(it as List<ChatListVO.Chat>) {
                    arg as String
                    // Returns straight from apply. The chat's name fills three fields; the avatar
                    // hash falls back to the chat id when the meta has no avatar id, so every
                    // suggestion gets a hash. The arg string is passed through as is.
                    return map { mentionChat ->
                        MentionVo(
                            MentionVoData.Chat(mentionChat.chatId),
                            mentionChat.nameAvatarMeta.name(),
                            MentionSuggestNameAvatar(
                                name = mentionChat.nameAvatarMeta.name(),
                                avatar = mentionChat.nameAvatarMeta.asLoaded()?.avatar,
                                avatarHash = mentionChat.nameAvatarMeta.avatarId() ?: mentionChat.chatId
                            ),
                            mentionChat.nameAvatarMeta.name(),
                            mentionChat.baseMeta.membersType,
                            0,
                            mapChatTypeName(mentionChat.baseMeta.chatType),
                            arg,
                            mentionChat.searchField,
                            null,
                            null,
                            null,
                            null,
                            mentionChat.baseMeta.isTrustedCtsUsers,
                            false,
                            chatType = mentionChat.baseMeta.chatType
                        )
                    }
                }
            }
            1 -> with(owner as GetEventsInteractor) {
                with(it as Optional<*>) {
                    arg as ChatDB
                    // return@with hands this value to the when, which apply returns, the same
                    // effect as branch 0's plain return; an empty Optional gives a null depth.
                    return@with resolveGapsInteractor.loadAllChat(
                        arg,
                        getOrNull() as ChatLoadingDepthDB?
                    )
                }
            }
            2 -> with(owner as SearchTrustedCtsContactsInteractor) {
                with(it as List<Nothing>) {
                    arg as String
                    // The cast list itself is passed as this, together with arg and the fixed 3
                    // and false.
                    return@with buildSearchResult(this, arg, 3, false)
                }
            }

            else -> with(owner as MyProfileInteractor) {
                with(it as File) {
                    // Only this branch lets arg be null.
                    arg as String?
                    return@with updateProfile(arg, it)
                }
            }
        }
    }
}
