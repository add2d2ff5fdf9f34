/*
 * Click listener that picks one of two click bodies by variant and casts its untyped target and
 * argument to the types each needs. Variant 0 dismisses the message menu and hands an
 * open-in-parent-channel menu click to the given callback. Any other value toggles the member
 * row's checkbox and then reports the item's selection to the view holder.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVH
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO

// Shared click listener; [variant] selects which click body runs
class ClickDispatchListener4(
    private val target: Any?,
    private val argument: Any,

    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        variant.let { pos ->
            when (pos) {
                0 -> {
                    target.let { self ->
                        self as MessageMenuComponent
                        // Because of generic erasure, this cast only checks at runtime that the
                        // argument is a one-argument function, not its parameter type.
                        argument.let { onClick ->
                            onClick as (MessagePopupCallback) -> Unit

                            self.dismissWithCallback(
                                onClick,
                                MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.OPEN_MESSAGE_IN_PARENT_CHANNEL)
                            )
                        }
                    }
                }
                else -> {
                    // The checkbox is flipped before notifySelection, so the row already shows the
                    // new state when the selection is reported.
                    target.let { self ->
                        self as SelectionMembersItemVH
                        (argument as SelectionMembersItemVO).let { item ->
                            self.itemView.findViewById<AppCompatCheckBox>(R.id.cb_person).apply { isChecked = !isChecked }
                            self.notifySelection(item)
                        }
                    }
                }
            }
        }
    }
}
