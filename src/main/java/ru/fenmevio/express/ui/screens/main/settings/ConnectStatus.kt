/*
 * Wraps a string resource id in one of two variants, Rts or Cts, which both override the abstract
 * status property.
 */
package ru.fenmevio.express.ui.screens.main.settings

import androidx.annotation.StringRes

sealed class ConnectStatus {

    abstract val status: Int

    data class Rts(
        @StringRes override val status: Int
    ) : ConnectStatus()

    data class Cts(
        @StringRes override val status: Int
    ) : ConnectStatus()
}
