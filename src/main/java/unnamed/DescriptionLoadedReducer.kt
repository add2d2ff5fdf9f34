/*
 * Reducer that marks the group-chat description as loaded by copying the settings state with the
 * Spannable wrapped in DescriptionState.Loaded, keeping all other fields.
 */
package unnamed

import android.text.Spannable
import ru.fenmevio.express.ui.screens.edit_chat.DescriptionState
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsState

class DescriptionLoadedReducer(
  private val description: Spannable
) : (GroupChatSettingsState) -> GroupChatSettingsState {

    override fun invoke(state: GroupChatSettingsState): GroupChatSettingsState {
        return state.copy(
            description = DescriptionState.Loaded(description)
        )
    }
}
