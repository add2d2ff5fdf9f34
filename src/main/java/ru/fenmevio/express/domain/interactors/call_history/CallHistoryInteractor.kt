/*
 * Assembles the call history shown to the user from a local call table and from history requests
 * sent over websocket events, and keeps it in step with live rooms and SIP calls. Four date bounds
 * track the newest and oldest known call, separately for all calls and for missed calls. They are
 * read from preferences on the first getCallsList call, widened by every remote batch through
 * updateHistoryBounds, and saved back. Paging runs through fillFromSources, which tries remote and
 * local providers in a fixed order until the limit is met. observeChanges merges reconnects and
 * active-call state into lists of refreshed calls, and each remote batch is inserted into the DAO
 * before it is mapped.
 */
package ru.fenmevio.express.domain.interactors.call_history

import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_key_value_storage.model.CallHistoryBounds
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.data.database.models.VoexCallDB
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsHistoryRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsInfoRequest
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.exceptions.CallHistoryListError
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import timber.log.Timber

class CallHistoryInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    private val voexCallsDao: VoexCallsDao,
    private val callHistoryMapper: CallHistoryMapper,
    internal val activeRoomsData: ActiveRoomsData,
    internal val activeSipCallsData: ActiveSipCallsData,
    private val preferencesHelper: PreferencesHelper,
    connectionInteractor: ConnectionInteractor,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val missedCallCounterInteractor: MissedCallCounterInteractor,
) {

    companion object {
        /**
         * Row limit used when syncing active calls and when refetching after a reconnect.
         */
        const val ACTIVE_CALL_LIMIT = 30
        /**
         * Limit used to fetch every call newer than a known date, so the whole range is asked for
         * at once.
         */
        const val NO_LIMIT = 100
    }

    /**
     * Null means no bound is known yet; preferences store that as 0.
     */
    private var latestCallDate: Date? = null
    private var oldestCallDate: Date? = null
    private var latestMissedCallDate: Date? = null
    private var oldestMissedCallDate: Date? = null
    /**
     * Set only by getCallsList, so these bounds stay null until the first page is requested unless
     * a remote batch sets them earlier.
     */
    private var boundsLoaded = false
    /**
     * Makes updateHistoryBounds run one call at a time, so paging and the observeChanges syncs
     * cannot interleave their widen-and-save steps.
     */
    private val historyMutex: Mutex = Mutex()

    /**
     * Seeded with the current connection state. A StateFlow ignores a value equal to its current
     * one, so repeated onUpdated calls while connected do not trigger another refetch in
     * observeChanges.
     */
    private val connectedState = MutableStateFlow(connectionInteractor.isConnected())

    init {
        val scope = IOScope()
        connectionInteractor.addCallback(object : ConnectionCallback(scope) {
            override suspend fun onDisconnected() {
                connectedState.value = false
            }

            override suspend fun onUpdated() {
                connectedState.value = true
            }
        })
    }

    /**
     * Three providers run in order: the server for calls from now back to the newest known date,
     * then the local table backward from that date, then the server for calls older than the
     * oldest known date. When a newest date is known, the first request asks for NO_LIMIT rows
     * instead of the remaining count, so the gap since that date is filled in one request.
     */
    private suspend fun loadRecentCalls(limit: Int, showMissedOnly: Boolean): List<CallHistoryVO> {
        val callHistoryList = mutableListOf<CallHistoryVO>()
        // Both dates are read before any provider runs. When dateFrom is null, getLocalHistory
        // reads the bound field instead, which the first remote call may have just set.
        val dateFrom = if (showMissedOnly) latestMissedCallDate else latestCallDate
        val dateTo = if (showMissedOnly) oldestMissedCallDate else oldestCallDate

        fillFromSources(
            callHistoryList, limit, arrayOf(
                { remaining -> getRemoteHistory(null, dateFrom, if (dateFrom != null) NO_LIMIT else remaining, showMissedOnly) },
                { remaining -> getLocalHistory(dateFrom, remaining, showMissedOnly) },
                { remaining -> getRemoteHistory(dateTo, null, remaining, showMissedOnly) }
            )
        )

        return callHistoryList
    }

    private suspend fun loadCallsBefore(
        before: Date,
        limit: Int,
        showMissedOnly: Boolean
    ): List<CallHistoryVO> {
        val callHistoryList = mutableListOf<CallHistoryVO>()

        val boundaryDate = if (showMissedOnly) oldestMissedCallDate else oldestCallDate
        // With no oldest bound nothing has been loaded yet, so there is nothing to page back from.
        val boundaryDateNotNull = boundaryDate ?: return emptyList()

        fillFromSources(
            callHistoryList, limit, arrayOf(
                { remaining -> getLocalHistory(before, remaining, showMissedOnly) },
                { remaining -> getRemoteHistory(boundaryDateNotNull, null, remaining, showMissedOnly) }
            )
        )

        return callHistoryList
    }

    // Queries the providers in order until the result holds initialLimit items or no provider is left.
    private suspend fun <T> fillFromSources(
        resultList: MutableCollection<T>,
        initialLimit: Int,
        providers: Array<suspend (limit: Int) -> Collection<T>>
    ) {
        var leftToLoad = initialLimit
        var providerIndex = 0
        // A provider that returns nothing just lets the loop go on to the next one. A failed
        // request comes back as an empty list, so it is handled the same way.
        while (resultList.size < initialLimit && providerIndex < providers.size) {
            val source = providers[providerIndex]
            val remoteCount = source(leftToLoad)
            resultList.addAll(remoteCount)
            // The next provider is asked for initialLimit minus what has been collected so
            // far, floored at 0. With a limit of 20 and 5 collected, it asks for 15. A
            // provider can return more than it was asked for, so the result may exceed
            // initialLimit.
            providerIndex++
            leftToLoad = maxOf(0, initialLimit - resultList.size)
        }
    }

    internal suspend fun getLocalHistory(
        from: Date?,
        limit: Int,
        showMissedOnly: Boolean
    ): List<CallHistoryVO> {
        // An explicit from wins. Otherwise paging starts at the newest known bound for the chosen
        // list, and with neither there is nothing stored to page through.
        val dateFrom = from ?: (if (showMissedOnly) latestMissedCallDate else latestCallDate)
        val dateFromNotNull = dateFrom ?: return emptyList()

        if (!showMissedOnly) {
            return voexCallsDao.getBackward(dateFromNotNull, limit).await().map { callHistoryMapper.mapDBToVO(it) }
        }

        val result = mutableListOf<CallHistoryVO>()
        // The mapped type is filtered after each page, so a page can yield fewer than limit rows.
        // Paging goes on at the offset of rows read so far until a page yields nothing or limit is
        // reached, and result may end up over limit.
        var offset = 0
        while (true) {
            // Every page asks for limit rows, whatever has already been collected.
            val page = voexCallsDao.getPagedMissed(dateFromNotNull, limit, offset)
                .await()
            offset += page.size
            val missedCalls = page
                .map { callHistoryMapper.mapDBToVO(it) }
                .filter { it.baseMeta.type == CallHistoryVO.CallType.INCOMING_MISSED }
            result.addAll(missedCalls)
            if (missedCalls.isEmpty() || result.size >= limit) {
                break
            }
        }
        return result
    }

    /**
     * Room ids that the table does not list as active or invalidated cause one remote fetch of
     * calls newer than the newest bound. Each call the table still holds as active is refreshed
     * one by one through syncCallInfo. distinctBy keeps the first copy, so for a duplicate id the
     * remote version wins over the syncCallInfo version.
     */
    internal suspend fun syncActiveRoomCalls(roomCallIds: List<String>): List<CallHistoryVO> {
        val syncedCalls = mutableListOf<CallHistoryVO>()

        val activeOrInvalidatedCallIds =
            voexCallsDao.getActiveOrInvalidatedRoomCallsIds(ACTIVE_CALL_LIMIT).await()
        // minus drops every id the table already tracks. For example, rooms [a, b] against tracked
        // [b] leave [a], so a remote fetch runs.
        val missedCallIds = roomCallIds.minus(activeOrInvalidatedCallIds)
        if (missedCallIds.isNotEmpty()) {
            syncedCalls.addAll(getRemoteHistory(null, latestCallDate, ACTIVE_CALL_LIMIT))
        }

        if (activeOrInvalidatedCallIds.isNotEmpty()) {
            syncedCalls.addAll(activeOrInvalidatedCallIds.mapNotNull { voexCallId ->
                syncCallInfo(voexCallId)
            }.map { callHistoryMapper.mapDBToVO(it) })
        }

        return syncedCalls.distinctBy { it.baseMeta.callId }
    }

    /**
     * A tracked call that is no longer in the live SIP list is completed and invalidated with the
     * current time, then read back. The results are keyed by callId, so a later remote copy of the
     * same call replaces the invalidated one.
     */
    internal suspend fun syncActiveSipCalls(sipCallIds: List<String>): List<CallHistoryVO> {
        val activeOrInvalidatedCallIds =
            voexCallsDao.getActiveOrInvalidatedSipCallsIds(ACTIVE_CALL_LIMIT).await()
        val activeOrInvalidatedCallsById = activeOrInvalidatedCallIds.associateBy { it.callId }
        val missedCallIds = sipCallIds.filter { !activeOrInvalidatedCallsById.containsKey(it) }
        val invalidatedCalls = activeOrInvalidatedCallsById.filter { !sipCallIds.contains(it.key) }

        val resultCallsById = mutableMapOf<String, CallHistoryVO>()

        if (invalidatedCalls.isNotEmpty()) {
            invalidatedCalls.forEach { (callId, _) ->
                voexCallsDao.completeAndInvalidateCall(callId, Date()).await()
            }

            invalidatedCalls.values
                .mapNotNull { voexCallsDao.getCallById(it.callId).awaitSingleOrNull() }
                .map { callHistoryMapper.mapDBToVO(it) }
                .forEach { resultCallsById[it.baseMeta.callId] = it }
        }

        // Picks the tracked call inserted earliest, so the remote request covers every call from
        // now back to that one.
        val lastActiveCall = activeOrInvalidatedCallsById.values.minByOrNull { it.insertedAt }
        if (lastActiveCall != null) {
            getRemoteHistory(null, lastActiveCall.insertedAt, NO_LIMIT).forEach {
                resultCallsById[it.baseMeta.callId] = it
            }
        } else if (missedCallIds.isNotEmpty()) {
            getRemoteHistory(null, latestCallDate, ACTIVE_CALL_LIMIT).forEach {
                resultCallsById[it.baseMeta.callId] = it
            }
        }

        return resultCallsById.values.toList()
    }

    /**
     * Any failure is logged and returns an empty list, so callers see it as having no calls in the
     * range.
     */
    private suspend fun requestHistoryFromServer(request: VoexCallsHistoryRequest): List<VoexCallDB> {
        try {
            val response = phoenixEventSender.voexCallsHistory(request).awaitFirst()
            return callHistoryMapper.mapHistoryReplyToDB(response.voexCallsHistory)
        } catch (e: Exception) {
            Timber.e(e, "Can't load call history from remote")
        }
        return emptyList()
    }

    private suspend fun getRemoteHistory(
        from: Date?,
        to: Date?,
        limit: Int,
        showMissedOnly: Boolean = false
    ): List<CallHistoryVO> {
        val request = VoexCallsHistoryRequest(from, to, limit, null, showMissedOnly)
        val voexCallsInfos = requestHistoryFromServer(request)
        // Calls are deduplicated by id and sorted newest first before being stored. The bounds are
        // widened from all returned rows, before the client-side missed filter below runs.
        val sortedCalls = voexCallsInfos
            .distinctBy { it.callId }
            .sortedByDescending { it.insertedAt }
        if (sortedCalls.isNotEmpty()) {
            voexCallsDao.insertList(sortedCalls).await()
            updateHistoryBounds(sortedCalls, showMissedOnly)
        }

        // If mapping fails, the result is empty even though the rows were already inserted and the
        // bounds already widened.
        try {
            return sortedCalls.map { callHistoryMapper.mapDBToVO(it) }
                .filter { !showMissedOnly || it.baseMeta.type == CallHistoryVO.CallType.INCOMING_MISSED }
        } catch (e: Exception) {
            Timber.e(CallHistoryListError(e, "Map history error"))
        }

        return emptyList()
    }

    /**
     * On success the fresh row is stored and returned. On failure the call is marked completed and
     * invalidated at the current time, and the stored row is returned, or null if none exists,
     * which mapNotNull in syncActiveRoomCalls then drops.
     */
    private suspend fun syncCallInfo(voexCallId: String): VoexCallDB? {
        try {
            val response = phoenixEventSender.voexCallInfo(VoexCallsInfoRequest(voexCallId))
                .awaitFirst()
            val callDB = callHistoryMapper.mapCallInfoToDB(response.voexCallInfo)
            voexCallsDao.insert(callDB).await()

            return callDB
        } catch (e: Throwable) {
            Timber.e(e, "Can't invalidate call with id=$voexCallId")
            voexCallsDao.completeAndInvalidateCall(voexCallId, Date()).await()
        }
        return voexCallsDao.getCallById(voexCallId).awaitSingleOrNull()
    }

    suspend fun getCallsList(
        from: Date?,
        limit: Int,
        showMissedOnly: Boolean = false
    ): List<CallHistoryVO> {
        // A stored 0 becomes null. The missed bounds are then widened to the overall range:
        // latestCall 1000 and latestMissedCall 800 give latestMissedCallDate 1000.
        if (!boundsLoaded) {
            val bounds = preferencesHelper.getCallHistoryBounds()
            latestCallDate = bounds.latestCall.takeIf { it > 0 }?.let { Date(it) }
            oldestCallDate = bounds.oldestCall.takeIf { it > 0 }?.let { Date(it) }
            latestMissedCallDate = bounds.latestMissedCall.takeIf { it > 0 }?.let { Date(it) }
            oldestMissedCallDate = bounds.oldestMissedCall.takeIf { it > 0 }?.let { Date(it) }
            latestMissedCallDate = maxDate(latestMissedCallDate, latestCallDate)
            oldestMissedCallDate = minDate(oldestMissedCallDate, oldestCallDate)
            boundsLoaded = true
        }

        // A non-null from pages backward from that date, and null loads the newest page. The
        // providers return rows newest first, but the final list is sorted oldest first by
        // insertedAt.
        val resultList = if (from != null) {
            loadCallsBefore(from, limit, showMissedOnly)
        } else {
            loadRecentCalls(limit, showMissedOnly)
        }.distinctBy { it.baseMeta.callId }

        return resultList.sortedBy { it.baseMeta.insertedAt }
    }

    fun getSavedHistoryPage(): CallHistorySubpage =
        if (missedCallCounterInteractor.callsBadgeCounter == 0) {
            userStateProvider.getCallHistoryCurrentPage().ifEmpty { CallHistorySubpage.CONFERENCES.name }
                .let { CallHistorySubpage.valueOf(it) }
        } else {
            CallHistorySubpage.MISSED
        }

    /**
     * Each emission holds only the calls refreshed by that event, not the whole history. A
     * reconnect refetches up to ACTIVE_CALL_LIMIT calls newer than the newest bound.
     */
    @ExperimentalCoroutinesApi
    fun observeChanges(): Flow<List<CallHistoryVO>> = merge(
        connectedState.transform { connected ->
            if (connected) {
                emit(getRemoteHistory(null, latestCallDate, ACTIVE_CALL_LIMIT))
            }
        },
        activeRoomsData.getState().map { rooms -> syncActiveRoomCalls(rooms.keys.toList()) },
        activeSipCallsData.getState().map { sipCalls -> syncActiveSipCalls(sipCalls.keys.toList()) },
    )

    /**
     * MISSED is never saved, so on its own it only comes back through the badge check in
     * getSavedHistoryPage.
     */
    fun saveHistoryPageExceptMissed(page: CallHistorySubpage) {
        if (page != CallHistorySubpage.MISSED) {
            userStateManager.saveCallHistoryCurrentPage(page.name)
        }
    }

    /**
     * A null newDate keeps the current value, and an equal date also keeps it. minDate below
     * follows the same rules in the other direction.
     */
    private fun maxDate(currentDate: Date?, newDate: Date?): Date? {
        if (newDate != null && (currentDate == null || newDate.after(currentDate))) return newDate
        return currentDate
    }

    private fun minDate(currentDate: Date?, newDate: Date?): Date? {
        if (newDate != null && (currentDate == null || newDate.before(currentDate))) return newDate
        return currentDate
    }

    /**
     * In the all-calls branch the missed bounds are widened to match, as in getCallsList. Null
     * bounds are saved as 0, which getCallsList turns back into null.
     */
    private suspend fun updateHistoryBounds(calls: List<VoexCallDB>, showMissedOnly: Boolean) {
        val maxCallDate = calls.maxOfOrNull { it.insertedAt }
        val minCallDate = calls.minOfOrNull { it.insertedAt }

        historyMutex.withLock {
            if (showMissedOnly) {
                latestMissedCallDate = maxDate(latestMissedCallDate, maxCallDate)
                oldestMissedCallDate = minDate(oldestMissedCallDate, minCallDate)
            } else {
                latestCallDate = maxDate(latestCallDate, maxCallDate)
                oldestCallDate = minDate(oldestCallDate, minCallDate)
                latestMissedCallDate = maxDate(latestMissedCallDate, latestCallDate)
                oldestMissedCallDate = minDate(oldestMissedCallDate, oldestCallDate)
            }

            val bounds = CallHistoryBounds(
                latestCall = latestCallDate?.time ?: 0L,
                oldestCall = oldestCallDate?.time ?: 0L,
                latestMissedCall = latestMissedCallDate?.time ?: 0L,
                oldestMissedCall = oldestMissedCallDate?.time ?: 0L
            )
            preferencesHelper.putCallHistoryBounds(bounds)
        }
    }
}
