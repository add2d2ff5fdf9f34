/*
 * Adapts one of two interactors into a single Rx function. The constructor that runs sets a mode
 * flag and stores its arguments in the shared generic fields. apply casts them back and builds
 * either a combined contact card stream or a reply for the incoming chat value.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor

/**
 * Maps an optional value either to the combined contact card stream
 * or to an optional reply built for the given chat.
 */
class ContactChatCombiner : Function<Optional<*>, Any> {
    /**
     * Set to 0 by the contact card constructor and 1 by the reply constructor; apply branches on
     * it, and any value other than 0 takes the reply path.
     */
    val mode: Int
    val target: Any
    /**
     * Holds the huid in mode 0 and the reply body in mode 1, while extra holds the conn type or
     * the nullable reply respectively.
     */
    val text: String
    val extra: Any?

    constructor(interactor: GetContactCardVoInteractor, huid: String, connType: String) {
        mode = 0
        target = interactor
        text = huid
        extra = connType
    }

    constructor(interactor: ReplyInteractor, reply: Reply?, body: String) {
        mode = 1
        target = interactor
        extra = reply
        text = body
    }

    override fun apply(value: Optional<*>): Any = when (mode) {
        0 -> {
            val interactor = target as GetContactCardVoInteractor
            val huid = text
            val connType = extra as String
            val profile = interactor.profilesInteractor
                .getProfileVo(ProfileVoQuery(huid, connType))
                .toObservable()
            // List of existing chat ids
            val chatIds = interactor.chatMembersDao.getChatIdsByHuid(huid)
                .flatMap(ContactChatsFunction(interactor, 5))
                .map(ContactChatMappers.chatIdsMapper)
                .toObservable()
            // Private chat
            val personalChatId = interactor.chatMembersDao.getChatIdByHuid(huid)
                .toObservableOptional()
                .flatMap(PersonalChatFunction(interactor, 2))
            // onErrorReturn sits after both flatMaps, so an error anywhere in the personal chat
            // lookup is replaced via emptyOnError rather than ending the combined stream.
            val personalChat = personalChatId.flatMap(PersonalChatFilterFunction(interactor, 3))
                .mapToOptional()
                .onErrorReturn(EmptyOptionalMappers.emptyOnError)
            // combineLatest emits nothing until profile, chat ids and personal chat have each
            // emitted once; the incoming value is handed to ContactCardVoCombiner for every
            // combination.
            Observable.combineLatest(profile, chatIds, personalChat, ContactCardVoCombiner(interactor, value))
        }
        else -> {
            val interactor = target as ReplyInteractor
            val reply = extra as Reply?
            val body = text
            // The value is read as an optional chat; when it is absent, name, trust flag and
            // members type all reach buildReply as null.
            val chat = value.getOrNull() as ChatDbVo?
            interactor.buildReply(
                reply,
                chat?.name,
                body,
                chat?.isTrustedCtsUsers,
                null,
                chat?.membersType
            ).asOptional()
        }
    }
}
