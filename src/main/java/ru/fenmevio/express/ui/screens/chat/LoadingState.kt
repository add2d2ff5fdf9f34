/*
 * Two-state loading flag; Loading may carry an optional string resource.
 */
package ru.fenmevio.express.ui.screens.chat

import androidx.annotation.StringRes

sealed class LoadingState {
    object Idle : LoadingState()
    data class Loading(@StringRes val messageRes: Int? = null) : LoadingState()
}
