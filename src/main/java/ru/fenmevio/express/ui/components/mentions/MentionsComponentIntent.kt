/*
 * Lists the intents the mentions fragment sends its view model: a search with mode, keywords,
 * explicit text and ids to exclude, a picked mention, a restore by id, and hiding.
 */
package ru.fenmevio.express.ui.components.mentions

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.MentionVo

sealed class MentionsComponentIntent : MviIntent() {
    data class OnSearch(val mode: MentionsComponentFragment.Mode, val keywords: String, val explicit: String = "", val exceptIds: List<String> = listOf<String>()) : MentionsComponentIntent()
    data class OnMentionPick(val mention: MentionVo) : MentionsComponentIntent()
    data class OnMentionRestoredById(val mentionId: String) : MentionsComponentIntent()
    object Hide : MentionsComponentIntent()
}
