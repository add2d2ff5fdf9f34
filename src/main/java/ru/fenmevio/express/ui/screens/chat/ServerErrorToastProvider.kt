/*
 * Stateless provider of a toast effect that shows the server error string resource.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

object ServerErrorToastProvider : () -> ChatEffect {
  override fun invoke() = ChatEffect.ShowToast(R.string.server_error)
}
