/*
 * Holds offered mention candidates and already picked mentions; a null list marks the hidden
 * component.
 */
package ru.fenmevio.express.ui.components.mentions

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.MentionVo

data class MentionsComponentState(
    val mentionsOffer: List<MentionVo>? = emptyList(),
    val mentionsStash: List<MentionVo>? = emptyList()
) : MviState()
