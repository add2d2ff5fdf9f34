/*
 * Rx mapping function whose kind selects one operation on target for each emitted value. Kind 0
 * maps a DTO to its database form and kind 2 re-keys a map by chat id. Kind 3 wraps search
 * results, kind 4 deletes stealth timers, and kind 1 or any unlisted kind stores a signing key.
 * Each branch casts both target and value, so a wrong pairing fails inside apply and reaches
 * subscribers as an error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.search.SearchResult
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.data.UserKeyDB.Companion.toKeyData

/**
 * Shared Rx mapping function; [kind] selects which operation is applied to [target].
 */
class SwitchingFunction(
    val target: Any,
    val kind: Int,
) : Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = when (kind) {
        0 -> (target as EventsHistoryHandler).commonToDBMapper.map(value as CommonDto)
        2 -> {
            val members = target as List<ChatMemberDB>
            // Re-keys the map from member huid to the member's chat id
            (value as Map<*, *>).entries.associate { entry ->
                val member = members.first { it.huid == entry.key }
                member.chatId to entry.value
            }
        }
        3 -> {
            val searcher = target as ServerEventsSearcher
            // Each chat state key is replaced by its chatMeta, and the values are kept.
            val chats = (value as Map<ServerEventsSearcher.State.ChatState, Nothing>).mapKeys { it.key.chatMeta }
            // Complete only when all chats are fetched and every chat reached its bottom
            val completed = searcher.state.allChatsFetched &&
                searcher.state.chatsStateMap.all { it.value.bottomReached }
            // completed is read from the searcher's shared state at mapping time, not from the
            // emitted map.
            SearchResult(chats, completed)
        }
        4 -> (target as StealthModeInteractor).deleteTimers(value as List<Nothing>)
        else -> {
            val keysManager = target as KeysManager
            val signKey = value as UserKeyDB
            val userHuid = signKey.userHuid
            // A key is stored only when it has a user huid. The stored copy keeps the id and body
            // and sets kind to "sign_pk" and algo to "ed25519".
            if (userHuid != null) {
                val key = UserKeyDB(
                    keyId = signKey.keyId,
                    userHuid = userHuid,
                    kind = "sign_pk",
                    body = signKey.body,
                    algo = "ed25519",
                )
                // The key data is emitted only after the store step finishes; if storing fails,
                // that error is passed on instead.
                keysManager.storeKey(key).andThen(Observable.just(key.toKeyData()))
            } else {
                // A key without a huid produces an error Observable, so subscribers receive
                // onError rather than an exception thrown from apply.
                Observable.error<Any>(Exception("Wrong sign key: $signKey"))
            }
        }
    }
}
