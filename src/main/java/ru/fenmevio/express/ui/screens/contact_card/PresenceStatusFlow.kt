/*
 * Narrows a flow of status lists to one user's statuses by collecting the source through
 * PresenceStatusFilterCollector, so each collect subscribes to the source anew and skips lists
 * lacking that huid.
 */
package ru.fenmevio.express.ui.screens.contact_card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.phonebook.UserStatus

class PresenceStatusFlow(
    private val flow: Flow<List<UserStatus>>,
    private val huid: String
): Flow<UserStatus> {

    override suspend fun collect(collector: FlowCollector<UserStatus>) {
        flow.collect(
            PresenceStatusFilterCollector(collector, huid)
        )
    }
}
