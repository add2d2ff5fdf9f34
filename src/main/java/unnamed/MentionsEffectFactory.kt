/*
 * Builds the effect that opens mention suggestions for the chat input, on demand, from the stored
 * mode and the query token of the load-mentions intent.
 */
package unnamed

import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent

/**
 * The query token is read again on every invoke, and each call creates a new effect object.
 */
class MentionsEffectFactory(
    private val mode: MentionsComponentFragment.Mode,
    private val intent: ChatIntent.Input.LoadMentions,
) : () -> ChatEffect.OpenMentionsSuggestions {

    /**
     * Keywords and explicit both come from the same query token.
     */
    override fun invoke(): ChatEffect.OpenMentionsSuggestions =
        ChatEffect.OpenMentionsSuggestions(
            mode = mode,
            keywords = intent.queryToken.keywords,
            explicit = intent.queryToken.explicitString,
        )
}
