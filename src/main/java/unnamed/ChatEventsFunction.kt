/*
 * Acts as an RxJava Function whose work is picked by kind, with the untyped constructor fields
 * cast to the types each branch needs; a wrong type throws ClassCastException. Kind 0 takes a map
 * of chat data keyed by chat id and returns a map from message sync id to parsed body. Any other
 * kind takes a map of insertedAt values and returns a Completable. That Completable deletes the
 * listed events and their stealth timers, refreshes the chat's counters and last event, processes
 * the messages next to and before each deleted one, and then removes the matching notifications.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

class ChatEventsFunction(val source: Any, val owner: Any, val lookup: Any, val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            // Parses every event whose chat is known, keyed by its sync id
            val messages = source as Collection<ru.fenmevio.express.data.database.models.MessageDB>
            val bodyInteractor = owner as ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
            val profiles = lookup as Map<*, *>
            val chatsData = t as Map<String, ChatSimpleData>
            // A message whose groupChatId is missing from chatsData is dropped, so three messages
            // with one in an unknown chat give two entries; the whole chatsData map is also passed
            // on as mentionsChatsMap.
            val parsed = messages.mapNotNull {
                val data = chatsData[it.groupChatId]
                if (data != null) it.syncId to bodyInteractor.parse(it, chatType = data.type, amIAdmin = data.amIAdmin, profilesMap = profiles, mentionsChatsMap = chatsData) else null
            }
            // If two messages share a syncId, associate keeps the later one.
            parsed.associate { it.first to it.second }
        }
        else -> {
            // Deletes the events, refreshes counters and the last event, then handles the neighbours of each deleted one
            val stealthInteractor = source as StealthModeInteractor
            val list = owner as List<String>
            val chatId = lookup as String
            val insertedAtMap = t as Map<String, Long>
            // The steps are chained with andThen, so they run one after another: timers first,
            // then messages, then counters, then the last event.
            val stealthCleanup = stealthInteractor.stealthTimersDao.deleteBySyncIds(list)
                .andThen(stealthInteractor.messagesDao.deleteBySyncIds(list))
                .andThen(stealthInteractor.updateUnreadCountersInteractor.update(chatId).onErrorComplete())
                .andThen(stealthInteractor.updateLastEventInteractor.updateOnlyVO(chatId))
            val stealthInserts = list.mapNotNull { syncId ->
                val insertedAt = insertedAtMap[syncId] ?: return@mapNotNull null
                stealthInteractor.messagesDao.getNextToInsertedAt(insertedAt)
                    .flatMapCompletable(NextToInsertedFunction(stealthInteractor, 4))
                    .andThen(stealthInteractor.messagesDao.getPrevToInsertedAt(insertedAt))
                    .flatMapCompletable(PrevToInsertedFunction(stealthInteractor, 3))
            }
            // The neighbour Completables start only after cleanup and are merged, so they run
            // together; an empty list completes at once, and the notification removal runs only if
            // everything completes.
            stealthCleanup
                .andThen(Completable.merge(stealthInserts))
                .doOnComplete(RemoveStealthNotificationsAction(stealthInteractor, chatId, list, insertedAtMap))
        }
    }
}
