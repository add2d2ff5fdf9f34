/*
 * Holds the share screen's whole state in one immutable value; only mode, attachments and target
 * must be given, and every flag and internal phase starts idle or false.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviState

data class ShareState(
    val mode: ShareMode,
    val attachmentsState: AttachmentsState,
    val targetState: TargetState,
    val isSearching: Boolean = false,
    // internal states
    val progressState: ProgressState = ProgressState.IDLE,
    val previewState: PreviewState = PreviewState.Idle,
    val startState: StartState = StartState.NOT_STARTED,
    val searchInProgress: Boolean = false,
    val loadMoreInProgress: Boolean = false,
) : MviState()
