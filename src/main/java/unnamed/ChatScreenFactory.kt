/*
 * Fills two roles chosen by what the caller uses it as. As a navigation Creator, type 0 applies
 * owner, a function, to the ChatStarter's context and opens a ChatFragment with the result; any
 * other type opens the create-link options dialog, with owner as the chat id and arg as the chat
 * type. As a three-argument RxJava combiner, owner must be a ChatDB and arg a ChatDbToVoMapper
 * whatever the type, and the three inputs are merged into one ChatFullData. Every role casts its
 * untyped fields at call time, so a wrong pairing throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import io.reactivex.functions.Function3
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ChatMemberLite
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo

class ChatScreenFactory(val owner: Any, val arg: Any, val type: Int) : Creator<Any?, Any>, Function3<Any, Any, Any, Any> {
    override fun create(args: Any?): Any = when (type) {
        0 -> {
            // These bare casts check types before use; generic parameters are erased, so only the
            // Function1 shape is checked here.
            owner as (Any?) -> Any?
            arg as ChatStarter
            // args is never read, but the cast still throws if it is null or not a
            // FragmentFactory.
            args as FragmentFactory
            // Whatever owner returns for the starter's context must be a ChatStarterVo, or this
            // cast throws.
            ChatFragment.newInstance((owner as (Any?) -> Any?)(arg.context) as ChatStarterVo)
        }

        else -> {
            // In this branch, owner and arg must both be strings, since they go straight into the
            // dialog's arguments.
            owner as String
            arg as String
            args as FragmentFactory
            // The owner string goes under the chat id key and the arg string under the chat type
            // key; neither value is checked.
            CreateLinkOptionsDialogFragment.newInstance(Bundle().apply {
                putString("extra_arg_chat_id", owner)
                putString("extra_arg_chat_type", arg)
            })

        }
    }

    /**
     * Parameter order matters: each input is cast to a fixed type, so swapping sources at the call
     * site throws.
     */
    override fun apply(
        nameAvatarMeta: Any,
        replyOptional: Any,
        botStatuses: Any
    ): Any {
        // Inside the nested receivers, bare names resolve from the innermost receiver outward,
        // then to this factory; so a bare type below reads the factory's field only if no receiver
        // has a type.
        with(owner as ChatDB) {
            with(arg as ChatDbToVoMapper) {
                with(nameAvatarMeta as ChatListVO.NameAvatarMeta) {
                    with(replyOptional as Optional<*>) {
                        with(botStatuses as Map<String, BotXStatusDB>) {
                            // Receivers nest, so this@with is the map from botStatuses. An empty
                            // Optional gives a null reply. Admins are the huids of members with
                            // isAdmin set. Notifications count as on unless settings exist with dnd
                            // true, so a chat with no settings counts as on.
                            return ChatFullData(
                                chatId,
                                nameAvatarMeta.name(),
                                nameAvatarMeta.asLoaded()?.avatar,
                                myConnType,
                                left,
                                active,
                                amIAdmin,
                                userInput,
                                mentionMapper.mapMentionToMentionVo(mentions),
                                membersType,
                                ChatMemberLite.fromChatMembers(members),
                                members.filter { it.isAdmin }
                                    .map { it.huid },
                                getOrNull() as ReplyVo?,
                                positionEventSyncId,
                                this@with,
                                positionEventInsertedAt,
                                sortingSyncId,
                                chatSettings?.lastIgnoreMessagesAt,
                                chatSettings?.dnd != true,
                                stealthEnabled,
                                stealthBurnIn,
                                stealthExpireIn,
                                stealthDisableWeb,
                                isTrustedCtsUsers,
                                isVoexCallActive(chatId),
                                unreadMessages,
                                type,
                                receivedPositionAt,
                                readPositionAt,
                                sharedHistory,
                                missedCalls
                            )
                        }
                    }
                }
            }
        }
    }
}
