/*
 * Syncs active SIP calls, passing no since-time to the interactor.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor

internal suspend fun CallHistoryInteractor.syncActiveSipCallsFromResume() =
    syncActiveSipCalls(sinceTime = null)
