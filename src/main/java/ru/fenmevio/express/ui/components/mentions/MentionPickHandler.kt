/*
 * Handles a picked mention by calling the fragment's optional click listener first, then emitting
 * an OnMentionPick intent to that fragment.
 */
package ru.fenmevio.express.ui.components.mentions

import ru.fenmevio.express.data.model.chat.MentionVo

class MentionPickHandler constructor(private val fragment: MentionsComponentFragment) : (MentionVo) -> Unit {

    override fun invoke(mention: MentionVo) {
        fragment.mentionClickListener?.invoke(mention)
        fragment.emitIntent(MentionsComponentIntent.OnMentionPick(mention))
    }

}
