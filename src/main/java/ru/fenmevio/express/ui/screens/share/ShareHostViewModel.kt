/*
 * Decides what the share host screen shows: a start or a new intent each produces one effect,
 * either the share fragment for a mode or a splash screen that closes the host.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ShareHostViewModel(
    mode: ShareMode,
    private val userStateProvider: UserStateProvider
) : MviViewModel<ShareHostState, ShareHostEffect, ShareHostIntent>(ShareHostState(mode)) {
    override fun handleIntent(intent: ShareHostIntent) = when (intent) {
        is ShareHostIntent.OnNewIntent -> {
            // Uses the mode carried by the new intent, and the state's mode is left unchanged.
            sendEffect { ShareHostEffect.ShowShareFragment(intent.mode) }
        }
        ShareHostIntent.OnRecreate -> {}
        ShareHostIntent.OnStart -> {
            // The share fragment opens only when a profile exists and needProcessCts() is false;
            // otherwise the splash-and-close effect is sent.
            if (userStateProvider.isProfileCreated() && !userStateProvider.needProcessCts()) {
                sendEffect { ShareHostEffect.ShowShareFragment(currentState.mode) }
            } else {
                sendEffect { ShareHostEffect.ShowSplashScreenAndClose }
            }

        }
    }

}
