/*
 * Reducer that sets the toolbar badge to the count of members not equal to name, and null members
 * give 0.
 */
package ru.fenmevio.express.ui.screens.chat

class ToolbarMemberCountReducer(val members: List<String>?, val name: String) :
  (ChatToolbarState) -> ChatToolbarState {

  /**
   * For example, members [a, b, a] with name a give a badge of 1.
   */
  override fun invoke(state: ChatToolbarState): ChatToolbarState {
    return state.copy(
      badgeCount = members?.filter { it != name }?.size ?: 0
    )
  }

}
