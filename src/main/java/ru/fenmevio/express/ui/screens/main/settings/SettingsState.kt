/*
 * Immutable settings screen state; the four flags and the connection state must always be given,
 * while both load states start IDLE, profile and status start null and the back button starts
 * hidden.
 */
package ru.fenmevio.express.ui.screens.main.settings

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.main.ConnectionState

data class SettingsState(
  val debugMode: Boolean,
  val autoDownloadingEnabled: Boolean,
  val internalViewerEnabled: Boolean,
  val phonebookNameEnabled: Boolean,
  val connectionState: ConnectionState,
  val openChatLoadState: LoadState = LoadState.IDLE,
  val logoutLoadState: LoadState = LoadState.IDLE,
  val profile: Profile? = null,
  val connectStatus: ConnectStatus? = null,
  val showBackButton: Boolean = false,
) : MviState()
