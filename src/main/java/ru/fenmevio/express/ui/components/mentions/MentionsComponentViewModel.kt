/*
 * Turns mention intents into state for a mention picker. A search runs on an IO coroutine and asks
 * ChatMentionsInteractor for candidates according to the fragment mode. It then drops excluded
 * ids, orders the result, publishes it as mentionsOffer and clears mentionsStash. Picking moves a
 * mention from the offer to the stash, and restoring by id moves it back, with the offer re-sorted
 * by name each time. Hide cancels the running search, drops the cached local mentions and nulls
 * both lists, so pick and restore change nothing until the next search.
 */
package ru.fenmevio.express.ui.components.mentions

import kotlinx.coroutines.Job
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.ui.components.contacts.StrictSearchFilter
import unnamed.MentionsComparator

class MentionsComponentViewModel(
    private val chatMentionsInteractor: ChatMentionsInteractor
) : MviViewModel<MentionsComponentState, MentionsComponentEffect, MentionsComponentIntent>(
    MentionsComponentState()
) {

    private var searchJob: Job? = null

    // Cached local user mentions, loaded once per session until hidden
    private var mentions: List<MentionVo> = emptyList()

    override fun handleIntent(intent: MentionsComponentIntent) {
        when (intent) {
            is MentionsComponentIntent.OnSearch -> {
                // The previous job is cancelled before a new one starts, so this handler keeps at
                // most one search job running.
                searchJob?.cancel()
                searchJob = launchOnIO {
                    val foundMentions = when (val mode = intent.mode) {
                        is MentionsComponentFragment.Mode.UserMentionsForChat ->
                            chatMentionsInteractor.onProcessingChatUserMention(
                                keywords = intent.keywords,
                                explicit = intent.explicit,
                                chatId = mode.chatId
                            )

                        is MentionsComponentFragment.Mode.ChatMentionsForChat ->
                            chatMentionsInteractor.onProcessingGroupChatMention(
                                keywords = intent.keywords,
                                explicit = intent.explicit
                            )

                        is MentionsComponentFragment.Mode.UserMentions -> {
                            // The cache is filled only while empty, so later searches reuse the
                            // list loaded with the first search's explicit flag until Hide clears
                            // it; an empty load is fetched again on every search.
                            if (mentions.isEmpty()) {
                                mentions = chatMentionsInteractor.getLocalMentions(intent.explicit)
                            }

                            // Entries with a null searchField never match.
                            val localUserMentions = mentions.filter { mentionVo: MentionVo ->
                                mentionVo.searchField?.contains(intent.keywords) == true
                            }

                            // Local entries come first in the sum, so distinctBy keeps the local
                            // copy when both sources return equal data; the MentionsComparator
                            // order reaches the state only when keywords are empty, because a
                            // non-empty query re-sorts below.
                            val contactMentions = chatMentionsInteractor.getContactUserMentions(
                                keywords = intent.keywords,
                                explicit = intent.explicit
                            )

                            (localUserMentions + contactMentions)
                                .distinctBy { it.data }
                                .sortedWith(MentionsComparator(intent))
                        }
                        is MentionsComponentFragment.Mode.ChatMentions ->
                            chatMentionsInteractor.onProcessingChatMentions(
                                keywords = intent.keywords,
                                explicit = intent.explicit
                            )
                    }

                    // Excluded ids are compared with huid for users and groupChatId for chats;
                    // mentions of any other data kind are always kept.
                    val filteredMentions = if (intent.exceptIds.isEmpty()) {
                        foundMentions
                    } else {
                        foundMentions.filter {
                            when (val mentionData = it.data) {
                                is MentionVoData.User -> mentionData.huid !in intent.exceptIds
                                is MentionVoData.Chat -> mentionData.groupChatId !in intent.exceptIds
                                else -> true
                            }
                        }
                    }

                    // With a query, entries accepted by StrictSearchFilter go first, and each
                    // group is in MentionVo's natural order; for example, accepted [B, A] and
                    // rejected [D, C] become [A, B, C, D]. Without a query the order built above
                    // is kept.
                    if (intent.keywords.isNotEmpty()) {
                        val (startsWith, other) = filteredMentions.partition { mentionVo ->
                            val filter = StrictSearchFilter(intent.keywords)
                            filter.filter(mentionVo)
                        }

                        // Every search result also empties the stash, so mentions picked before
                        // this search are dropped.
                        reduceState {
                            copy(
                                mentionsOffer = startsWith.sorted() + other.sorted(),
                                mentionsStash = emptyList()
                            )
                        }
                    } else {
                        reduceState {
                            copy(
                                mentionsOffer = filteredMentions,
                                mentionsStash = emptyList()
                            )
                        }
                    }
                }
            }

            is MentionsComponentIntent.Hide -> {
                searchJob?.cancel()
                // Clearing the cache makes the next UserMentions search load local mentions again.
                mentions = emptyList()
                reduceState {
                    copy(
                        mentionsOffer = null,
                        mentionsStash = null
                    )
                }
            }

            is MentionsComponentIntent.OnMentionPick -> {
                // minus removes only the first equal element, and re-sorting by name replaces the
                // search ordering; the picked mention is appended to the stash.
                reduceState {
                    copy(
                        mentionsOffer = mentionsOffer?.minus(intent.mention)?.sortedBy { it.name },
                        mentionsStash = mentionsStash?.plus(intent.mention)
                    )
                }
            }

            is MentionsComponentIntent.OnMentionRestoredById -> {
                // The id is matched against huid or groupChatId, as for exceptIds; only the first
                // matching stash entry is restored.
                val mentionToRestore = currentState.mentionsStash?.find { mentionVo: MentionVo ->
                    when (val mentionData = mentionVo.data) {
                        is MentionVoData.User -> mentionData.huid == intent.mentionId
                        is MentionVoData.Chat -> mentionData.groupChatId == intent.mentionId
                        else -> false
                    }
                }
                // An unknown id, or a null stash after Hide, leaves the state unchanged.
                if (mentionToRestore != null) {
                    reduceState {
                        copy(
                            mentionsOffer = mentionsOffer?.plus(mentionToRestore)?.sortedBy { it.name },
                            mentionsStash = mentionsStash?.minus(mentionToRestore)
                        )
                    }
                }
            }
        }
    }
}
