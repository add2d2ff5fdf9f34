/*
 * Tracks missed calls in two places: a badge total in preferences under "calls_badge_counter" and
 * per-chat counts in the chats database. Every badge write goes through updateBadgeCounter, which
 * holds a shared mutex so concurrent read-modify-write steps cannot interleave. The badge can be
 * replaced by the server value, reduced by one chat's count, zeroed or incremented. Observers get
 * a preferences listener back and hand it to unregisterCounterListener when done.
 */
package ru.fenmevio.express.domain.interactors.call_history

import android.content.SharedPreferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.CallEventType
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import timber.log.Timber
import unnamed.CallsBadgeListener

class MissedCallCounterInteractor(
    private val preferences: PreferencesHelper,
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val queuedEventSender: QueuedEventSender,
    private val chatsDao: ChatsDao,
    private val callEndVoInteractor: CallEndVoInteractor
) {
    /**
     * Guards only the badge read-modify-write; the database counters are not covered by it.
     */
    private val mutex = Mutex()

    val callsBadgeCounter: Int
        get() = preferences.getInt("calls_badge_counter", 0)

    // Reads, transforms and stores the badge counter under the mutex
    suspend fun updateBadgeCounter(updater: (Int) -> Int) {
        // The mutex is not reentrant, so an updater that called updateBadgeCounter itself would
        // suspend forever.
        mutex.withLock { preferences.putInt("calls_badge_counter", updater(callsBadgeCounter)) }
    }

    suspend fun incrementMissedCalls() {
        updateBadgeCounter { it.inc() }
    }

    fun observeCallsBadgeCounter(onChange: (Int) -> Unit): SharedPreferences.OnSharedPreferenceChangeListener {
        val listener = CallsBadgeListener(onChange, this)
        preferences.registerPrefsKeyListener(listener)
        // Delivers the current value at once, so the caller has a starting state before any change
        // fires.
        onChange.invoke(callsBadgeCounter)
        return listener
    }

    suspend fun resetAllMissedCall() {
        // The database reset is awaited before the badge is zeroed.
        chatsDao.resetAllMissedCalls().await()
        updateBadgeCounter { 0 }
    }

    suspend fun resetPrefMissedCallsByChat(chatId: String) {
        // When the chat has no stored count, nothing changes; otherwise the count is subtracted
        // only if it fits, so 5 with a chat count of 2 gives 3, while 1 with 3 stays 1 rather than
        // going negative.
        chatsDao.getMissedCallsCount(chatId).awaitSingleOrNull()?.let { chatCount ->
            updateBadgeCounter { counter ->
                if (counter >= chatCount) counter - chatCount else counter
            }
        }
    }

    fun sendMissedCallCleanEvent() {
        // Runs detached in a new IO scope: the clean event is sent first, then local counts are
        // reset.
        IOScope().launch {
            queuedEventSender.sendCleanMissedCalls()
            resetAllMissedCall()
        }
    }

    suspend fun syncMissedCallCounter() {
        // Any failure is logged and treated as no response, leaving the badge untouched.
        val missedCallsResponse = try {
            apiProvider.provideMessagingApi(userStateProvider.getUrlByCurrentServerType())
                .missedCallsCounter(userTokenProvider.getByCurrentConnType())
                .awaitFirstOrNull()
        } catch (error: Throwable) {
            Timber.e("Error sync missed call counters: $error")
            null
        }

        missedCallsResponse?.result?.counter?.let {
            // The server counter replaces the local badge outright.
            updateBadgeCounter { _ -> it }
        }
    }

    suspend fun tryIncrementMissedCallsByChat(chatId: String, callEndPayload: EventPayloadCallEnd?) {
        if (callEndPayload == null) return
        val chatType = chatsDao.getChatType(chatId).awaitSingleOrNull()
        val callEventType = callEndVoInteractor.getType(callEndPayload, chatType)
        // Calls the current user created or answered are not missed for them.
        if (callEndPayload.createdBy == userStateProvider.getUserHuid()) return
        if (callEndPayload.answeredHuids?.contains(userStateProvider.getUserHuid()) == true) return
        if (callEventType != CallEventType.GROUP_MISSED &&
            callEventType != CallEventType.PERSONAL_INCOMING_MISSED
        ) return
        // Only the chat's stored count rises; the badge is not touched here.
        chatsDao.incrementMissedCalls(chatId).await()
    }

    fun unregisterCounterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterPrefsKeyListener(listener)
    }

    companion object
}
