/*
 * Screen state: the fixed view mode plus the data state, which starts Idle.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import ru.fenmevio.express.core_presentation.mvi.MviState

data class VCardInfoState(
    val viewMode: ViewMode,
    val dataState: VCardDataState = VCardDataState.Idle
) : MviState()
