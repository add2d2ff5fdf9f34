/*
 * Reducer that changes only the subtitle's loading flag and keeps every other toolbar and subtitle
 * field.
 */
package ru.fenmevio.express.ui.screens.chat

class ToolbarSubtitleReducer(private val loading: Boolean) : (ChatToolbarState) -> ChatToolbarState {

  override fun invoke(state: ChatToolbarState): ChatToolbarState {
    return state.copy(subtitle = state.subtitle.copy(loading = loading))
  }

}
