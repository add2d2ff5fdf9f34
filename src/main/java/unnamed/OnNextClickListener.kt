/*
 * Click handler for the add-members screen that ignores the clicked view and sends OnNextClick to
 * the fragment.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

internal class OnNextClickListener(private val fragment: ChatMembersAddFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.emitIntent(ChatMembersAddIntent.OnNextClick)
    }
}
