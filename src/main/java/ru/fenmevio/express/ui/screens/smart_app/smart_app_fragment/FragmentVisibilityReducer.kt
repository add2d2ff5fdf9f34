/*
 * Reducer that copies the state and keeps its subtype, replacing only isFragmentVisible with the
 * value carried by the intent.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

class FragmentVisibilityReducer(
    private val intent: SmartAppIntent,
) : (SmartAppState) -> SmartAppState {
    override fun invoke(state: SmartAppState): SmartAppState {
        // Both branches cast intent to ChangeFragmentVisibility, so invoking this with any other
        // intent throws ClassCastException.
        return when (state) {
            is SmartAppState.Active -> {
                state.copy(isFragmentVisible = (intent as SmartAppIntent.ChangeFragmentVisibility).isVisible)
            }
            is SmartAppState.Init -> {
                state.copy(isFragmentVisible = (intent as SmartAppIntent.ChangeFragmentVisibility).isVisible)
            }
        }
    }
}
