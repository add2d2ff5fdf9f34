/*
 * Screen state: a summary text together with the logged push entries.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push.model

data class PushLogViewState(
    var pushLogInfo: CharSequence,
    var pushLogList: List<PushLog>
)
