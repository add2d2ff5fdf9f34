/*
 * Describes how fetching the hosts ended: not yet loaded, failed with a throwable, or loaded with
 * a list.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

sealed class CtsHostsLoadState {

    object NotLoaded : CtsHostsLoadState()
    data class Error(val e: Throwable) : CtsHostsLoadState()
    data class Loaded(val ctsHosts: List<CtsHostVO>) : CtsHostsLoadState()
}
