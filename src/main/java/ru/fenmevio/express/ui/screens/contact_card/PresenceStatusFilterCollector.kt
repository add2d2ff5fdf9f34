/*
 * Adapts a collector of single statuses to a stream of status lists, forwarding only the first
 * status whose user huid matches; lists without a match emit nothing.
 */
package ru.fenmevio.express.ui.screens.contact_card

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.phonebook.UserStatus

class PresenceStatusFilterCollector(
    private val collector: FlowCollector<UserStatus>,
    private val huid: String
) : FlowCollector<List<UserStatus>> {

    override suspend fun emit(value: List<UserStatus>) {

        val status = value.find { it.userHuid == huid }
        if (status != null) collector.emit(status)
    }
}
