/*
 * Resets any state to Init and carries over only isFragmentVisible, so fields of an Active state
 * such as chatId and symKey are dropped.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

object InitStateReducer : (SmartAppState) -> SmartAppState.Init {
    override fun invoke(oldState: SmartAppState): SmartAppState.Init {
        return SmartAppState.Init(
            isFragmentVisible = oldState.isFragmentVisible,
        )
    }
}
