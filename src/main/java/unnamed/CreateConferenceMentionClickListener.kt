/*
 * Turns a mention click into an OnMembersSuggestItemClick intent that also carries the fragment's
 * context.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class CreateConferenceMentionClickListener(
    private val fragment: CreateConferenceFragment
) : (MentionVo) -> Unit {
    override fun invoke(vo: MentionVo) {
        // requireContext() throws when the fragment is detached.
        val context = fragment.requireContext()
        fragment.emitIntent(CreateConferenceIntent.OnMembersSuggestItemClick(vo, context))
    }
}
