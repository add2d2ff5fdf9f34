/*
 * User actions the SIP syncing screen sends to its view model; OnHangupClick carries no data.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SipSyncingIntent: MviIntent() {
    object OnHangupClick : SipSyncingIntent()
}
